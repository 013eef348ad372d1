package cn.evmerix.eide;

/**
 * The app's fixed addresses.
 */
public class Config {
    /**
     * The About page that the user centre opens.
     */
    public static String aboutus = "https://www.example.com/eide/about";
}
