/*
 * Three-level area tree. Each top-level entry has an id, a name and a list of CityList entries,
 * and each CityList has its own CountyList entries. Only the counties carry coordinates. Both
 * nested levels have a pid field beside their own id, while the top level has none. All members
 * are boxed or string types, so any of them may be null.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class AddressAreaInfo implements Serializable {

    private List<CityList> cityList;
    private Integer id;
    private String name;

    public List<CityList> getCityList() {
        return cityList;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static class CityList implements Serializable {

        private List<CountyList> countyList;
        private Integer id;
        private String name;
        private Integer pid;

        public List<CountyList> getCountyList() {
            return countyList;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getPid() {
            return pid;
        }

        public static class CountyList implements Serializable {

            private Integer id;
            /**
             * lat and lng are boxed Doubles, so a missing coordinate is null, and unboxing it into
             * a double throws NullPointerException.
             */
            private Double lat;
            private Double lng;
            private String name;
            private Integer pid;

            public Integer getId() {
                return id;
            }

            public Double getLat() {
                return lat;
            }

            public Double getLng() {
                return lng;
            }

            public String getName() {
                return name;
            }

            public Integer getPid() {
                return pid;
            }
        }
    }
}
