// Stand-in for the older bus app's TipsData (com.torvivo.busapp.utils, not in the tree): the bus
// reminders, kept in memory: the followed stations (routes) and cars by key, and the focused buses'
// ids joined by commas.
package com.torvivo.busapp.utils;

import java.util.HashMap;
import java.util.Map;

public class TipsData {
    private static final Map<String, Route> route = new HashMap<>();
    private static final Map<String, Car> car = new HashMap<>();
    private static String lockingBus;

    public static class Route {
        private String routeId;
        private String routeType;
        private String routeStationId;
        private int routeNo;

        public String getRouteId() {
            return routeId;
        }

        public String getRouteType() {
            return routeType;
        }

        public String getRouteStationId() {
            return routeStationId;
        }

        public int getRouteNo() {
            return routeNo;
        }
    }

    public static class Car {
        private String carLineId;
        private String carLineType;
        private String carId;
        private String carNo;

        public String getCarLineId() {
            return carLineId;
        }

        public String getCarLineType() {
            return carLineType;
        }

        public String getCarId() {
            return carId;
        }

        public String getCarNo() {
            return carNo;
        }
    }

    public static Map<String, Route> getRoute() {
        return route;
    }

    public static void removeRoute(String key) {
        route.remove(key);
    }

    public static void clearRoute() {
        route.clear();
    }

    public static Map<String, Car> getCar() {
        return car;
    }

    public static void clearCar() {
        car.clear();
    }

    public static String getLockingBus() {
        return lockingBus;
    }

    public static void setLockingBus(String busIds) {
        lockingBus = busIds;
    }
}
