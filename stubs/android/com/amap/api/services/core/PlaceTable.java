/*
 * Part of the stand-in for the AMap SDK (com.amap.api), which no registry serves here: the small
 * place table that replaces AMap's map data. AMapLocationClient names the city of a position by
 * its nearest place, and PoiSearch searches these places by keyword, city and distance.
 * Coordinates are approximate.
 */
package com.amap.api.services.core;

public final class PlaceTable {

    /** One place: province, city, name, address, latitude, longitude. */
    public static final class Place {
        public final String province;
        public final String city;
        public final String name;
        public final String address;
        public final double latitude;
        public final double longitude;

        Place(String province, String city, String name, String address, double latitude, double longitude) {
            this.province = province;
            this.city = city;
            this.name = name;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static final Place[] PLACES = {
            new Place("北京市", "北京市", "天安门广场", "东城区东长安街", 39.9055, 116.3976),
            new Place("北京市", "北京市", "故宫博物院", "东城区景山前街4号", 39.9163, 116.3972),
            new Place("北京市", "北京市", "王府井步行街", "东城区王府井大街", 39.9149, 116.4110),
            new Place("北京市", "北京市", "北京站", "东城区毛家湾胡同甲13号", 39.9029, 116.4271),
            new Place("上海市", "上海市", "人民广场", "黄浦区人民大道", 31.2336, 121.4753),
            new Place("上海市", "上海市", "外滩", "黄浦区中山东一路", 31.2400, 121.4900),
            new Place("上海市", "上海市", "南京东路步行街", "黄浦区南京东路", 31.2380, 121.4840),
            new Place("上海市", "上海市", "豫园", "黄浦区安仁街218号", 31.2272, 121.4921),
            new Place("广东省", "广州市", "广州塔", "海珠区阅江西路222号", 23.1066, 113.3245),
            new Place("广东省", "广州市", "北京路步行街", "越秀区北京路", 23.1253, 113.2690),
            new Place("广东省", "广州市", "越秀公园", "越秀区解放北路988号", 23.1400, 113.2660),
            new Place("广东省", "深圳市", "深圳市民中心", "福田区福中三路", 22.5431, 114.0596),
            new Place("广东省", "深圳市", "华强北步行街", "福田区华强北路", 22.5460, 114.0880),
            new Place("广东省", "深圳市", "深圳北站", "龙华区致远中路", 22.6094, 114.0291),
            new Place("福建省", "厦门市", "SM城市广场", "湖里区嘉禾路468号", 24.5027, 118.1303),
            new Place("福建省", "厦门市", "厦门体育中心", "思明区体育路", 24.4930, 118.1230),
            new Place("福建省", "厦门市", "湖里公园", "湖里区湖里大道", 24.5050, 118.1100),
            new Place("福建省", "厦门市", "中山路步行街", "思明区中山路", 24.4563, 118.0794),
            new Place("福建省", "厦门市", "厦门大学", "思明区思明南路422号", 24.4372, 118.0962),
            new Place("福建省", "厦门市", "鼓浪屿", "思明区鼓浪屿", 24.4473, 118.0668),
            new Place("福建省", "福州市", "三坊七巷", "鼓楼区南后街", 26.0838, 119.2966),
            new Place("福建省", "福州市", "五一广场", "鼓楼区五一中路", 26.0820, 119.3050),
            new Place("浙江省", "杭州市", "西湖", "西湖区龙井路1号", 30.2590, 120.1480),
            new Place("浙江省", "杭州市", "武林广场", "下城区武林广场", 30.2750, 120.1640),
            new Place("江苏省", "南京市", "新街口", "秦淮区中山路", 32.0410, 118.7840),
            new Place("江苏省", "南京市", "夫子庙", "秦淮区贡院街", 32.0205, 118.7887),
            new Place("湖北省", "武汉市", "黄鹤楼", "武昌区蛇山西山坡特1号", 30.5446, 114.3020),
            new Place("湖北省", "武汉市", "江汉路步行街", "江汉区江汉路", 30.5800, 114.2890),
            new Place("四川省", "成都市", "天府广场", "青羊区人民南路一段", 30.6570, 104.0657),
            new Place("四川省", "成都市", "春熙路", "锦江区春熙路", 30.6541, 104.0808),
            new Place("陕西省", "西安市", "钟楼", "莲湖区东大街", 34.2610, 108.9420),
            new Place("陕西省", "西安市", "大雁塔", "雁塔区雁塔路", 34.2185, 108.9640),
            new Place("重庆市", "重庆市", "解放碑", "渝中区民族路", 29.5570, 106.5770),
            new Place("重庆市", "重庆市", "洪崖洞", "渝中区嘉陵江滨江路88号", 29.5630, 106.5790),
            new Place("天津市", "天津市", "天津站", "河东区新纬路", 39.1360, 117.2100),
            new Place("天津市", "天津市", "五大道", "和平区成都道", 39.1150, 117.1950),
    };

    /** The place nearest to a position. */
    public static Place nearest(double latitude, double longitude) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : PLACES) {
            double d = distanceMeters(latitude, longitude, place.latitude, place.longitude);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000d;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private PlaceTable() {
    }
}
