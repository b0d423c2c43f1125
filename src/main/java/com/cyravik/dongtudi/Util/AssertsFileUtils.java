/*
 * Loads the city list from the assets once and keeps it for the life of the process, returning the
 * same list to every caller.
 */
package com.cyravik.dongtudi.Util;

import android.content.Context;
import android.text.TextUtils;

import com.cyravik.dongtudi.moudle.Test.DataBean;
import com.cyravik.dongtudi.moudle.Test.PinYinComparator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads files shipped in assets.
 */
public class AssertsFileUtils {

    //城市列表文件, one city a line: 名称,pinyin
    private static final String CITY_FILE = "city.txt";
    /**
     * Null until the first call. The list handed out is this one, so a caller that changes it
     * changes it for every later caller.
     */
    private static List<DataBean> cityList;

    /**
     * All cities from assets/city.txt, sorted by pinyin (PinYinComparator), read once and then
     * kept. An unreadable file gives an empty list.
     */
    public static synchronized List<DataBean> getCityAll(Context context) {
        if (cityList != null) {
            return cityList;
        }
        List<DataBean> list = new ArrayList<>();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(CITY_FILE), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // A line like 北京,beijing gives the name and the pinyin. Lines with fewer than two
                // fields or an empty name are skipped, "北京," alone splits to one field, and fields
                // after the second are ignored.
                String[] parts = line.trim().split(",");
                if (parts.length < 2 || TextUtils.isEmpty(parts[0])) {
                    continue;
                }
                DataBean city = new DataBean(parts[0].trim());
                city.setPinyin(parts[1].trim());
                list.add(city);
            }
            reader.close();
        } catch (IOException e) {
            // A read that stops partway keeps the cities read so far, and that list is cached too.
            e.printStackTrace();
        }
        Collections.sort(list, new PinYinComparator());
        cityList = list;
        return cityList;
    }
}
