package backend;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the shop's ORDER STORE. Cars and orders that the service advisor's
 * open-order flow creates (OrderRoutes), the order board edits (SaBoardRoutes), the mechanic works on
 * (WorkmanRoutes) and the boss reads; plus the catalogues a shop holds before use (car models,
 * projects, parts, wash services and products, insurers, check-in items), seeded from
 * backend/catalogue.json. Customers are {@link Shop#customers}.
 *
 * Items of an order are plain maps with the keys the app reads (ORDER_BASIC):
 * subjects {id, subject_id, name, hour, fee, reality_fee, operation, operation_name},
 * parts {edit_id, parts_id, parts_code, parts_name, parts_fee, parts_num, unit, parts_status, is_edit},
 * commods {commodityid, code, title, commodity_sku, count, reality_price, unit, is_orignal},
 * services {service, reality_price}.
 * The check-in steps are kept in {@link Order#steps} by the keys of INSPECT_SCHEDULE: user_info,
 * car_info, insurance_info, inspect_info, interior_info, goods, functions, gas (and ait).
 */
public class Orders {
    /**
     * Channel ids as CHANNELS reports them; an order's ctype. "保养传4，洗车传2" (WkWorkBenchFragment):
     * 4 is repair and maintenance, 2 is wash (WASH_SERVICES asks channel_id=2; rows of ctype 2 show the service).
     */
    public static final int REPAIR = 4;
    public static final int WASH = 2;
    /** order_status of an appointment and of an inquiry: not yet an order (USER_QUERY's order_list). */
    public static final int APPOINTMENT = 8;
    public static final int INQUIRY = 9;

    public static class Car {
        public String car_id;
        public String user_id;
        public String car_number;
        public String plate_color = "";
        public String brand_id = "";
        public String car_brand = "";
        public String series_id = "";
        public String car_type = "";
        public String spec_id = "";
        public String cars_spec = "";
        public String brand_img = "";
        public String carvin = "";
        public String car_body_color = "";
        public String engine_number = "";
        /** Recommended projects not yet done (MAINTAIN_LIST's history items; DEL_HISTORYSUB drops one). */
        public List<Map<String, Object>> history = new ArrayList<>();
    }

    public static class Order {
        public String ordercode;
        public int queue_id;
        /** {@link #REPAIR} or {@link #WASH}. */
        public int channel;
        public String user_id;
        public String car_id;
        /** Staff id of the advisor who opened it. */
        public String staff_id;
        public String car_number;
        public String plate_color = "";
        public String cars_spec = "";
        public String spec_id = "";
        public String car_brand = "";
        public String brand_img = "";
        public String carvin = "";
        /** Epoch seconds. */
        public long create_time;
        /** 1 待施工, 2 待结算, 3 待出厂, 7 已完成 (the status text follows it); 8 appointment, 9 inquiry. */
        public int order_status = 1;
        /** Of an appointment: the time agreed, and the days left until it lapses. */
        public String appointment = "";
        public String end_days = "";
        public String repairtype = "";
        /** The fault description as the app sends it (a JSON list in a string). */
        public String description = "";
        public String is_insurance = "";
        public String service = "";
        public String service_fee = "";
        public String serviceid = "";
        public String send_name = "";
        public String send_mobile = "";
        public String send_id_card = "";
        public String query_url = "";
        public final List<Map<String, Object>> subjects = new ArrayList<>();
        public final List<Map<String, Object>> parts = new ArrayList<>();
        public final List<Map<String, Object>> commods = new ArrayList<>();
        public final List<Map<String, Object>> services = new ArrayList<>();
        /** What each check-in step saved, by step key. */
        public final Map<String, Map<String, Object>> steps = new LinkedHashMap<>();

        public String status() {
            return statusText(order_status);
        }

        /** The saved fields of a check-in step (empty, and kept, until the step saves). */
        public synchronized Map<String, Object> step(String key) {
            return steps.computeIfAbsent(key, k -> new LinkedHashMap<>());
        }

        public synchronized boolean hasStep(String key) {
            Map<String, Object> s = steps.get(key);
            return s != null && !s.isEmpty();
        }
    }

    public static String statusText(int orderStatus) {
        switch (orderStatus) {
            case 1: return "待施工";
            case 2: return "待结算";
            case 3: return "待出厂";
            case 7: return "已完成";
            default: return "";
        }
    }

    /** The shop's channels (CHANNELS): {@link #REPAIR} and/or {@link #WASH}. */
    public List<Integer> channels = new ArrayList<>();
    /** Seed cars (of the seed customers in shop.json). */
    public List<Car> cars = new ArrayList<>();
    /** The catalogues: brands, series, specs, subjects, packages, parts, part classes, services, ... */
    public Map<String, Object> catalogue = new LinkedHashMap<>();
    /** By order code, oldest first; seeded with the orders of catalogue.json. */
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private transient int seq;

    public static Orders load() {
        try (InputStream in = Orders.class.getResourceAsStream("/backend/catalogue.json")) {
            return BackendServer.readJson(in, Orders.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/catalogue.json", e);
        }
    }

    /** A list from the catalogue (an empty list when the key is absent). */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(String key) {
        Object v = catalogue.get(key);
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
    }

    /** Opens an order for the car in the channel, by the advisor, with a new order code; status 待施工. */
    public synchronized Order create(int channel, Car car, Shop.Staff advisor) {
        Order o = new Order();
        do {
            seq++;
            o.ordercode = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", seq);
        } while (orders.containsKey(o.ordercode));
        o.queue_id = orders.size() + 1;
        o.channel = channel;
        o.user_id = car.user_id;
        o.car_id = car.car_id;
        o.staff_id = advisor == null ? "" : advisor.staff_id;
        o.car_number = car.car_number;
        o.plate_color = car.plate_color;
        o.cars_spec = car.cars_spec;
        o.spec_id = car.spec_id;
        o.car_brand = car.car_brand;
        o.brand_img = car.brand_img;
        o.carvin = car.carvin;
        o.create_time = System.currentTimeMillis() / 1000;
        orders.put(o.ordercode, o);
        return o;
    }

    public synchronized Order order(String ordercode) {
        return ordercode == null ? null : orders.get(ordercode);
    }

    /** All orders, newest first. */
    public synchronized List<Order> all() {
        List<Order> out = new ArrayList<>(orders.values());
        java.util.Collections.reverse(out);
        return out;
    }

    /** The car's orders, newest first. */
    public synchronized List<Order> ofCar(String carId) {
        List<Order> out = new ArrayList<>();
        for (Order o : all()) {
            if (o.car_id.equals(carId)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The customer's orders, newest first. */
    public synchronized List<Order> ofCustomer(String userId) {
        List<Order> out = new ArrayList<>();
        for (Order o : all()) {
            if (o.user_id.equals(userId)) {
                out.add(o);
            }
        }
        return out;
    }

    public synchronized Car carByPlate(String plate) {
        for (Car c : cars) {
            if (c.car_number.equalsIgnoreCase(plate)) {
                return c;
            }
        }
        return null;
    }

    public synchronized Car carById(String carId) {
        for (Car c : cars) {
            if (c.car_id.equals(carId)) {
                return c;
            }
        }
        return null;
    }

    public synchronized List<Car> carsOf(String userId) {
        List<Car> out = new ArrayList<>();
        for (Car c : cars) {
            if (userId.equals(c.user_id)) {
                out.add(c);
            }
        }
        return out;
    }

    /** Adds a car under the next free car_id. */
    public synchronized Car addCar(Car car) {
        int max = 0;
        for (Car c : cars) {
            max = Math.max(max, Integer.parseInt(c.car_id));
        }
        car.car_id = String.valueOf(max + 1);
        cars.add(car);
        return car;
    }
}
