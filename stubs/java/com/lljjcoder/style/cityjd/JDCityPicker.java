/*
 * Stand-in for the city picker library com.lljjcoder (not served): lists the provinces of
 * stubs/java/com/lljjcoder/city.json in a dialog, then the chosen province's cities, then (unless
 * the show type is PRO_CITY) the city's districts, and reports the choice to the listener.
 * Cancelling any step reports onCancel.
 */
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class JDCityPicker {
    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final JSONArray provinces = load();
        choose(names(provinces), (p) -> {
            JSONObject province = provinces.optJSONObject(p);
            JSONArray cities = province.optJSONArray("city");
            choose(names(cities), (c) -> {
                JSONObject city = cities.optJSONObject(c);
                JSONArray districts = city.optJSONArray("area");
                if (config.getShowType() == JDCityConfig.ShowType.PRO_CITY || districts == null || districts.length() == 0) {
                    report(province, city, "");
                } else {
                    choose(names(districts), (d) -> report(province, city, districts.optString(d)));
                }
            });
        });
    }

    private void report(JSONObject province, JSONObject city, String district) {
        if (listener != null) {
            listener.onSelected(new ProvinceBean(province.optString("name")), new CityBean(city.optString("name")), new DistrictBean(district));
        }
    }

    private interface Choice {
        void chosen(int index);
    }

    private void choose(String[] items, Choice choice) {
        new AlertDialog.Builder(context)
                .setItems(items, (dialog, which) -> choice.chosen(which))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (listener != null) listener.onCancel();
                })
                .show();
    }

    /** Names of a list of places: objects with a "name", or plain strings. */
    private static String[] names(JSONArray places) {
        String[] names = new String[places.length()];
        for (int i = 0; i < names.length; i++) {
            JSONObject o = places.optJSONObject(i);
            names[i] = o != null ? o.optString("name") : places.optString(i);
        }
        return names;
    }

    private static JSONArray load() {
        try (InputStream in = JDCityPicker.class.getResourceAsStream("/com/lljjcoder/city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new JSONArray(out.toString("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException("city data com/lljjcoder/city.json is missing", e);
        }
    }
}
