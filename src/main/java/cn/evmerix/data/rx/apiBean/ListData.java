/*
 * Gson-mapped page of results: the JSON "data" array fills list, and the other fields describe
 * paging.
 */
package cn.evmerix.data.rx.apiBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListData<T> {

    public int current_page;
    public String first_page_url;
    public int from;
    public int last_page;
    public String last_page_url;
    @SerializedName("data")
    public ArrayList<T> list;
    public String next_page_url;
    public String path;
    public int per_page;
    public String prev_page_url;
    public int to;
    public int total;

    /**
     * True while pages remain, e.g. current_page 2 with last_page 5; false on the last page.
     */
    public boolean isHasNext() {
        return last_page > current_page;
    }

}
