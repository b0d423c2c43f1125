// Stand-in data for the Baidu LBS services (not served): the small place list that geocoding,
// reverse geocoding, suggestions, route search and the location device answer from.
// Rows: name|address|city|district|lat|lng; rows with no district are city centres.
// The device position is the system property "location.latlng" ("lat,lng"), else the first row.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Places {
    private static final String[] ROWS = {
            "南宁市|广西壮族自治区南宁市|南宁市||22.8170|108.3669",
            "朝阳广场|南宁市兴宁区朝阳路|南宁市|兴宁区|22.8186|108.3267",
            "南宁站|南宁市兴宁区中华路82号|南宁市|兴宁区|22.8233|108.3133",
            "民族广场|南宁市青秀区民族大道|南宁市|青秀区|22.8167|108.3343",
            "广西博物馆|南宁市青秀区民族大道34号|南宁市|青秀区|22.8172|108.3355",
            "南湖公园|南宁市青秀区双拥路|南宁市|青秀区|22.8063|108.3432",
            "南宁国际会展中心|南宁市青秀区民族大道11号|南宁市|青秀区|22.8167|108.3750",
            "青秀山风景区|南宁市青秀区凤岭南路6-6号|南宁市|青秀区|22.7852|108.3915",
            "南宁东站|南宁市青秀区凤岭北路|南宁市|青秀区|22.8436|108.4227",
            "广西大学|南宁市西乡塘区大学东路100号|南宁市|西乡塘区|22.8427|108.2952",
            "五象广场|南宁市良庆区五象大道|南宁市|良庆区|22.7640|108.3880",
            "吴圩国际机场|南宁市江南区吴圩镇|南宁市|江南区|22.6130|108.1720",
            "北京市|北京市|北京市||39.9151|116.4040",
            "上海市|上海市|上海市||31.2317|121.4726",
            "广州市|广东省广州市|广州市||23.1291|113.2644",
            "深圳市|广东省深圳市|深圳市||22.5431|114.0579",
            "桂林市|广西壮族自治区桂林市|桂林市||25.2736|110.2900",
            "柳州市|广西壮族自治区柳州市|柳州市||24.3264|109.4281",
    };

    public static final List<PoiInfo> ALL = new ArrayList<>();

    static {
        for (String row : ROWS) {
            String[] f = row.split("\\|");
            ALL.add(new PoiInfo(f[0], f[1], f[2], f[3], new LatLng(Double.parseDouble(f[4]), Double.parseDouble(f[5]))));
        }
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double r = Math.PI / 180;
        double h = Math.pow(Math.sin((b.latitude - a.latitude) * r / 2), 2)
                + Math.cos(a.latitude * r) * Math.cos(b.latitude * r) * Math.pow(Math.sin((b.longitude - a.longitude) * r / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Places sorted by distance from the point, at most max, within maxMetres. */
    public static List<PoiInfo> near(final LatLng point, int max, double maxMetres) {
        List<PoiInfo> list = new ArrayList<>();
        for (PoiInfo p : ALL) {
            if (distance(point, p.location) <= maxMetres) {
                list.add(p);
            }
        }
        Collections.sort(list, (a, b) -> Double.compare(distance(point, a.location), distance(point, b.location)));
        return list.size() > max ? new ArrayList<>(list.subList(0, max)) : list;
    }

    /** The place a name or address text names: an exact name first, then the longest name it contains. */
    public static PoiInfo find(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String t = text.trim();
        PoiInfo best = null;
        for (PoiInfo p : ALL) {
            if (p.name.equals(t) || p.name.equals(t + "市") || p.address.equals(t)) {
                return p;
            }
            if (t.contains(p.name) && (best == null || p.name.length() > best.name.length())) {
                best = p;
            }
        }
        return best;
    }

    public static boolean sameCity(String city, PoiInfo p) {
        if (city == null || city.isEmpty()) {
            return true;
        }
        String c = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
        return p.city.startsWith(c);
    }

    /** Where the location device is. */
    public static LatLng devicePosition() {
        String s = System.getProperty("location.latlng");
        if (s != null && s.contains(",")) {
            try {
                String[] f = s.split(",");
                return new LatLng(Double.parseDouble(f[0].trim()), Double.parseDouble(f[1].trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return ALL.get(0).location;
    }
}
