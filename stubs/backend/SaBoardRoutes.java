package backend;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the service advisor's order board. Order list and
 * search, the order detail (ORDER_BASIC) and its edits (projects with their mechanics, parts, wash
 * products, recommended projects), the project and parts catalogue searches, the check-in progress
 * and report, AIT detection and VIN binding. Orders live in the order store ({@link Orders}); the
 * AIT devices bound to the shop are {@link CommonRoutes}'.
 */
public final class SaBoardRoutes {
    private static final String P = "order/";

    private SaBoardRoutes() {
    }

    static void register(BackendServer server) {
        Shop shop = server.shop;
        Orders orders = shop.orders;
        // VINs bound to AIT serials (VIN_SERIAL).
        Map<String, String> vinBySerial = new java.util.concurrent.ConcurrentHashMap<>();

        server.route(P + "order_queue/order_list", call -> orderList(shop, call));
        server.route(P + "order_queue/order_basic", call -> {
            Orders.Order o = orders.order(call.get("ordercode"));
            return o == null ? BackendServer.error("工单不存在") : BackendServer.ok(basic(shop, o));
        });
        server.route(P + "order_queue/oper_list_app", call -> BackendServer.ok(map("works", works(shop))));
        server.route(P + "repair_order/modify_subjects_new", call -> saveSubjects(shop, call));
        server.route(P + "repair_order/modify_subjects", call -> addSubjects(shop, call));
        server.route(P + "repair_order/modify_parts", call -> saveParts(shop, call));
        server.route(P + "new_order/add_detail", call -> addCommods(shop, call));

        // The project catalogue.
        server.route(P + "repair_order/get_usual_subjects", call -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : orders.list("subjects")) {
                if (Boolean.TRUE.equals(s.get("usual"))) {
                    out.add(subject(s));
                }
            }
            return BackendServer.ok(out);
        });
        server.route(P + "repair_order/get_cid_subjects", call -> {
            String cls = call.get("class", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : orders.list("subjects")) {
                String c = str(s.get("class"));
                if (s.get("parent") == null && !c.isEmpty() && (cls.contains(c) || c.contains(cls))) {
                    Map<String, Object> m = subject(s);
                    boolean pack = Boolean.TRUE.equals(s.get("package"));
                    m.put("have_next", pack ? 1 : 0);
                    m.put("is_count", 0); // its package's projects not fetched yet: ticking it fetches them
                    out.add(m);
                }
            }
            return page(call, out, "list");
        });
        server.route(P + "repair_order/search_subject", call -> {
            String input = call.get("input", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : orders.list("subjects")) {
                if (!input.isEmpty() && str(s.get("name")).contains(input)) {
                    out.add(subject(s));
                }
            }
            return BackendServer.ok(out);
        });
        server.route(P + "repair_order/add_coustom_subject", call -> {
            String name = call.get("name", "");
            if (name.isEmpty()) {
                return BackendServer.error("请输入项目名称");
            }
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("subject_id", nextId(orders.list("subjects"), "subject_id"));
            s.put("name", name);
            s.put("hour", call.get("hour", "0"));
            s.put("fee", call.get("fee", "0"));
            s.put("class", call.get("categoty", ""));
            s.put("usual", true);
            add(orders, "subjects", s);
            return BackendServer.ok(null);
        });

        // The parts catalogue.
        server.route(P + "repair_order/get_usual_parts", call -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : orders.list("parts")) {
                if (Boolean.TRUE.equals(p.get("usual"))) {
                    out.add(part(p));
                }
            }
            return BackendServer.ok(out);
        });
        server.route(P + "repair_order/get_parts_category", call -> BackendServer.ok(orders.list("part_classes")));
        server.route(P + "repair_order/search_part", call -> {
            String input = call.get("input", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : orders.list("parts")) {
                if (!input.isEmpty() && (str(p.get("parts_name")).contains(input) || str(p.get("parts_code")).contains(input))) {
                    out.add(part(p));
                }
            }
            return BackendServer.ok(out);
        });
        server.route(P + "repair_order/add_parts", call -> {
            String name = call.get("parts_name", "");
            if (name.isEmpty()) {
                return BackendServer.error("请输入配件名称");
            }
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("parts_id", nextId(orders.list("parts"), "parts_id"));
            p.put("parts_name", name);
            p.put("name", name);
            p.put("parts_code", call.get("parts_code", ""));
            p.put("commodity_code", call.get("parts_code", ""));
            p.put("parts_brand", call.get("parts_brand", ""));
            p.put("parts_fee", call.get("parts_fee", "0"));
            p.put("cost", call.get("parts_fee", "0"));
            p.put("count", "0");
            p.put("unit", "个");
            p.put("usual", true);
            add(orders, "parts", p);
            return BackendServer.ok(null);
        });

        // Check-in progress.
        server.route(P + "repair_order/inspect_schedule", call -> {
            Orders.Order o = orders.order(call.get("ordercode"));
            if (o == null) {
                return BackendServer.error("工单不存在");
            }
            List<Object> schedule = new ArrayList<>();
            for (String[] step : STEPS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("key", step[0]);
                m.put("name", step[1]);
                m.put("percent", String.valueOf(done(o, step[0]) ? 100 : 0));
                schedule.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_id", o.user_id == null || o.user_id.isEmpty() ? "0" : o.user_id);
            data.put("inspect_percent", String.valueOf(percent(o)));
            data.put("schedule", schedule);
            return BackendServer.ok(data);
        });
        server.route(P + "order_queue/inspect_detail_new", call -> {
            Orders.Order o = orders.order(call.get("ordercode"));
            if (o == null) {
                return BackendServer.error("工单不存在");
            }
            return BackendServer.ok(inspectDetail(shop, o));
        });

        // AIT: the shop's devices, detection for an order and its reports; binding a device to a VIN.
        server.route(P + "repair_order/inspect_flow", call -> {
            return BackendServer.ok(map("ait_list", CommonRoutes.boundSerials(shop)));
        });
        server.route(P + "repair_order/save_ait", call -> {
            Orders.Order o = orders.order(call.get("ordercode"));
            String ait = call.get("serial_number", "");
            if (o == null || !CommonRoutes.boundSerials(shop).contains(ait)) {
                return BackendServer.error(o == null ? "工单不存在" : "AIT序列号不存在");
            }
            // The device's detection report for this car: a page the app shows in its WebView.
            String page = "<html><body><h3>AIT检测报告</h3><p>工单号：" + o.ordercode + "</p><p>车牌：" + o.car_number
                    + "</p><p>VIN：" + o.carvin + "</p><p>AIT：" + ait + "</p></body></html>";
            Map<String, Object> step = o.step("ait");
            step.put("serial_number", ait);
            step.put("time", now());
            step.put("url", server.fileUrl(shop.storeFile("ait.html", page.getBytes(StandardCharsets.UTF_8))));
            return BackendServer.ok(null);
        });
        server.route(P + "new_order/get_report", call -> {
            Orders.Order o = orders.order(call.get("ordercode"));
            if (o == null) {
                return BackendServer.error("工单不存在");
            }
            List<Object> aitList = new ArrayList<>();
            if (o.hasStep("ait")) {
                aitList.add(map("time", o.step("ait").get("time"), "url", o.step("ait").get("url")));
            }
            List<Object> padList = new ArrayList<>();
            if (!o.query_url.isEmpty()) {
                padList.add(map("time", date(o.create_time), "url", o.query_url));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ait_count", String.valueOf(aitList.size()));
            data.put("ait_list", aitList);
            data.put("pad_count", String.valueOf(padList.size()));
            data.put("pad_list", padList);
            return BackendServer.ok(data);
        });
        server.route(P + "order_query/vin_carinfo", call -> {
            String vin = call.get("vin", "").toUpperCase();
            List<Object> out = new ArrayList<>();
            for (Orders.Car c : orders.cars) {
                if (!vin.isEmpty() && !c.carvin.isEmpty() && c.carvin.toUpperCase().contains(vin)) {
                    out.add(map("car_number", c.car_number, "VIN", c.carvin));
                }
            }
            return BackendServer.ok(out);
        });
        server.route(P + "order_query/vin_serial", call -> {
            String ait = call.get("serial_number", "");
            String vin = call.get("vin", "");
            if (!CommonRoutes.boundSerials(shop).contains(ait) || vin.length() != 17) {
                return BackendServer.error(vin.length() != 17 ? "VIN码应为17位" : "AIT序列号不存在");
            }
            vinBySerial.put(ait, vin.toUpperCase());
            return BackendServer.ok(null);
        });
    }

    /** The check-in steps of INSPECT_SCHEDULE, in the order the app lists them. */
    static final String[][] STEPS = {
            {"user_info", "客户信息"}, {"car_info", "车辆信息"}, {"insurance_info", "保险信息"},
            {"inspect_info", "外观检查"}, {"interior_info", "内饰检查"}, {"goods", "随车物品"},
            {"functions", "功能检查"}, {"gas", "油量里程"}};

    static boolean done(Orders.Order o, String key) {
        return o.hasStep(key) || ("user_info".equals(key) && o.user_id != null && !o.user_id.isEmpty());
    }

    static int percent(Orders.Order o) {
        int n = 0;
        for (String[] step : STEPS) {
            n += done(o, step[0]) ? 1 : 0;
        }
        return n * 100 / STEPS.length;
    }

    private static Object orderList(Shop shop, BackendServer.Call call) {
        String status = call.get("order_status", "1");
        int ctype = call.getInt("ctype", 0);
        boolean mine = "1".equals(call.get("is_relation"));
        String search = call.get("search", "").toUpperCase();
        String key = call.get("key", "car_number");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Orders.Order o : shop.orders.all()) {
            if ((ctype != 0 && o.channel != ctype) || (!"5".equals(status) && !status.equals(String.valueOf(o.order_status)))
                    || (mine && !related(o, call.staff)) || (!search.isEmpty() && !matches(shop, o, key, search))) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ordercode", o.ordercode);
            m.put("queue_id", String.valueOf(o.queue_id));
            m.put("car_number", o.car_number);
            m.put("plate_color", o.plate_color);
            m.put("brand_img", o.brand_img);
            m.put("cars_spec", o.cars_spec);
            m.put("create_time", date(o.create_time));
            m.put("service", service(o));
            m.put("status", o.status());
            m.put("ait_report", o.hasStep("ait"));
            out.add(m);
        }
        Map<String, Object> reply = page(call, out, "order_list");
        ((Map<String, Object>) reply.get("data")).put("total", String.valueOf(out.size()));
        return reply;
    }

    /** An order is the advisor's when the advisor opened it or works on one of its projects. */
    private static boolean related(Orders.Order o, Shop.Staff staff) {
        if (staff.staff_id.equals(o.staff_id)) {
            return true;
        }
        synchronized (o) {
            for (Map<String, Object> s : o.subjects) {
                if (("," + str(s.get("operation")) + ",").contains("," + staff.staff_id + ",")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean matches(Shop shop, Orders.Order o, String key, String search) {
        switch (key) {
            case "mobile":
                Shop.Customer c = shop.customerById(o.user_id == null ? "" : o.user_id);
                return c != null && c.mobile != null && c.mobile.contains(search);
            case "ordercode":
                return o.ordercode.contains(search);
            case "vin":
                return o.carvin.toUpperCase().contains(search);
            default:
                return o.car_number.toUpperCase().contains(search);
        }
    }

    /** What the board shows as the order's service: the wash service, or the projects' names. */
    private static String service(Orders.Order o) {
        if (!o.service.isEmpty()) {
            return o.service;
        }
        StringBuilder sb = new StringBuilder();
        synchronized (o) {
            for (Map<String, Object> s : o.subjects) {
                sb.append(sb.length() == 0 ? "" : "、").append(str(s.get("name")));
            }
        }
        return sb.toString();
    }

    static Map<String, Object> basic(Shop shop, Orders.Order o) {
        boolean wash = o.channel == Orders.WASH;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("ordercode", o.ordercode);
        info.put("car_number", o.car_number);
        info.put("cars_spec", o.cars_spec);
        info.put("brand_img", o.brand_img);
        info.put("class_name", wash ? "洗美" : "维修");
        info.put("repair_describe", o.description);
        info.put("send_name", o.send_name);
        info.put("create_time", date(o.create_time));
        info.put("vin", o.carvin);
        info.put("status", o.status());
        info.put("order_status", o.order_status);
        info.put("order_url", o.query_url);
        Orders.Car car = shop.orders.carById(o.car_id == null ? "" : o.car_id);
        int recommended = car == null ? 0 : car.history.size();
        Map<String, Object> show = new LinkedHashMap<>();
        show.put("is_show_recom", wash ? 0 : 1);
        show.put("recom_num", recommended);
        show.put("is_show_mointor", 0);
        show.put("is_show_subjects", wash ? 0 : 1);
        show.put("is_show_parts", wash ? 0 : 1);
        show.put("is_show_services", wash ? 1 : 0);
        show.put("is_show_commods", wash ? 1 : 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_info", info);
        data.put("ait", aitState(CommonRoutes.boundSerials(shop), o));
        synchronized (o) {
            data.put("subjects", new ArrayList<>(o.subjects));
            List<Map<String, Object>> parts = new ArrayList<>();
            for (Map<String, Object> p : o.parts) {
                Map<String, Object> cat = find(shop.orders.list("parts"), "parts_id", str(p.get("parts_id")));
                Map<String, Object> part = new LinkedHashMap<>(p);
                part.put("count", cat == null ? "0" : str(cat.getOrDefault("count", "0")));
                parts.add(part);
            }
            data.put("parts", parts);
            data.put("services", new ArrayList<>(o.services));
            data.put("commods", new ArrayList<>(o.commods));
        }
        data.put("show_list", show);
        data.put("inspect_percent", percent(o));
        return data;
    }

    /** done: the order has an AIT report; unsupport: no VIN to detect by; buy: the shop has no AIT; else support. */
    static Map<String, Object> aitState(List<String> aits, Orders.Order o) {
        String status;
        String message;
        if (o.hasStep("ait")) {
            status = "done";
            message = "AIT检测已完成";
        } else if (o.carvin == null || o.carvin.length() != 17) {
            status = "unsupport";
            message = "该车辆暂不支持AIT检测";
        } else if (aits.isEmpty()) {
            status = "buy";
            message = "门店暂无AIT设备";
        } else {
            status = "support";
            message = "该车辆支持AIT检测";
        }
        return map("ait_status", status, "massage", message, "num", aits.size());
    }

    /** ORDER_SAVE_MPROJECT: the order's projects become the list sent, each with its mechanics. */
    private static Object saveSubjects(Shop shop, BackendServer.Call call) {
        Map<String, Object> up = json(call.get("modify_upload"));
        Orders.Order o = up == null ? null : shop.orders.order(str(up.get("ordercode")));
        if (o == null) {
            return BackendServer.error("工单不存在");
        }
        if (o.order_status != 1) {
            return BackendServer.error("工单已施工，不能修改");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (o) {
            for (Map<String, Object> s : items(up.get("subjects"))) {
                Map<String, Object> old = find(o.subjects, "id", str(s.get("id")));
                Map<String, Object> item = old != null ? new LinkedHashMap<>(old)
                        : subjectItem(shop.orders, str(s.get("subject_id")), null, null, nextId(o.subjects, "id"));
                item.put("hour", str(s.get("hour")));
                item.put("reality_fee", str(s.get("fee")));
                String operation = str(s.get("operation"));
                item.put("operation", operation);
                item.put("operation_name", names(shop, operation));
                list.add(item);
                if (old == null) {
                    o.subjects.add(item);
                }
            }
            o.subjects.clear();
            o.subjects.addAll(list);
        }
        return BackendServer.ok(null);
    }

    /** ORDER_EDIT_MPROJECT (is_add 1): recommended projects and their parts are added to the order. */
    private static Object addSubjects(Shop shop, BackendServer.Call call) {
        Map<String, Object> up = json(call.get("modify_upload"));
        Orders.Order o = up == null ? null : shop.orders.order(str(up.get("ordercode")));
        if (o == null) {
            return BackendServer.error("工单不存在");
        }
        if (o.order_status != 1) {
            return BackendServer.error("工单已施工，不能修改");
        }
        Orders.Car car = shop.orders.carById(o.car_id == null ? "" : o.car_id);
        synchronized (o) {
            for (Map<String, Object> s : items(up.get("subjects"))) {
                String id = str(s.get("subject_id"));
                o.subjects.add(subjectItem(shop.orders, id, str(s.get("hour")), str(s.get("fee")), nextId(o.subjects, "id")));
                for (Map<String, Object> p : items(s.get("parts"))) {
                    if (!str(p.get("parts_id")).isEmpty()) {
                        o.parts.add(partItem(shop.orders, str(p.get("parts_id")), num(p.get("parts_num")), str(p.get("parts_fee")), nextId(o.parts, "edit_id")));
                    }
                }
                if (car != null) {
                    car.history.removeIf(h -> id.equals(h.get("subject_id")));
                }
            }
        }
        return BackendServer.ok(null);
    }

    /** ORDER_EDIT_PARTS: the order's parts become the list sent. */
    private static Object saveParts(Shop shop, BackendServer.Call call) {
        Map<String, Object> up = json(call.get("modify_upload"));
        Orders.Order o = up == null ? null : shop.orders.order(str(up.get("ordercode")));
        if (o == null) {
            return BackendServer.error("工单不存在");
        }
        if (o.order_status != 1) {
            return BackendServer.error("工单已施工，不能修改");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (o) {
            for (Map<String, Object> p : items(up.get("parts"))) {
                Map<String, Object> old = find(o.parts, "edit_id", str(p.get("edit_id")));
                Map<String, Object> item = old != null ? new LinkedHashMap<>(old)
                        : partItem(shop.orders, str(p.get("parts_id")), null, null, nextId(o.parts, "edit_id"));
                item.put("parts_num", num(p.get("parts_num")));
                item.put("parts_fee", str(p.get("parts_fee")));
                list.add(item);
                if (old == null) {
                    o.parts.add(item);
                }
            }
            o.parts.clear();
            o.parts.addAll(list);
        }
        return BackendServer.ok(null);
    }

    /** ADD_DETAIL: wash products added to the order (a product already on it gets the new count). */
    private static Object addCommods(Shop shop, BackendServer.Call call) {
        Orders.Order o = shop.orders.order(call.get("ordercode"));
        if (o == null) {
            return BackendServer.error("工单不存在");
        }
        if (o.order_status != 1) {
            return BackendServer.error("工单已施工，不能修改");
        }
        List<Map<String, Object>> sent = BackendServer.GSON.fromJson(call.get("commodity", "[]"),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        synchronized (o) {
            for (Map<String, Object> c : sent) {
                String id = str(c.get("commodity_id"));
                Map<String, Object> item = find(o.commods, "commodityid", id);
                if (item == null) {
                    item = new LinkedHashMap<>();
                    Map<String, Object> cat = find(shop.orders.list("commods"), "commodity_id", id);
                    item.put("commodityid", id);
                    item.put("code", str(c.get("code")));
                    item.put("title", str(c.get("name")));
                    item.put("commodity_sku", str(c.get("commodity_sku")));
                    item.put("unit", cat == null ? "" : str(cat.get("unit")));
                    item.put("is_orignal", cat == null ? "0" : str(cat.get("is_orignal")));
                    o.commods.add(item);
                }
                item.put("count", num(c.get("commodity_num")));
                item.put("reality_price", str(c.get("fee")));
            }
        }
        return BackendServer.ok(null);
    }

    /** INSPECT_DETAIL_NEW: what each check-in step saved (the customer and car as they stand), with its percent. */
    private static Map<String, Object> inspectDetail(Shop shop, Orders.Order o) {
        Shop.Customer c = shop.customerById(o.user_id == null ? "" : o.user_id);
        Orders.Car car = shop.orders.carById(o.car_id == null ? "" : o.car_id);
        Map<String, Object> user = block(o, "user_info");
        user.put("user_id", o.user_id);
        user.put("mobile", c == null ? "" : c.mobile);
        user.put("store_alias", c == null ? "" : c.store_alias);
        user.put("id_card", c == null ? "" : c.id_card);
        user.put("is_unit", c == null ? "0" : c.is_unit);
        user.put("unit_full_name", c == null ? "" : c.unit_full_name);
        user.putIfAbsent("send_name", o.send_name);
        user.putIfAbsent("send_mobile", o.send_mobile);
        user.putIfAbsent("send_id_card", o.send_id_card);
        Map<String, Object> carInfo = block(o, "car_info");
        carInfo.put("car_number", o.car_number);
        carInfo.put("car_spec", o.cars_spec);
        carInfo.put("carvin", o.carvin);
        carInfo.putIfAbsent("engine_number", car == null ? "" : car.engine_number);
        carInfo.putIfAbsent("car_body_color", car == null ? "" : car.car_body_color);
        carInfo.putIfAbsent("owner", c == null ? "" : c.store_alias);
        Map<String, Object> inspect = block(o, "inspect_info");
        inspect.putIfAbsent("surface_check", map("images", new ArrayList<>(), "image_info_sum", new ArrayList<>()));
        inspect.putIfAbsent("tyre_check", map("images", new ArrayList<>(), "image_info_sum", new ArrayList<>()));
        Map<String, Object> interior = block(o, "interior_info");
        Object check = interior.remove("interior_check");
        Map<String, Object> checked = check == null ? map() : BackendServer.GSON.fromJson(BackendServer.GSON.toJson(check),
                new TypeToken<Map<String, Object>>() { }.getType());
        interior.put("images", checked.getOrDefault("images", new ArrayList<>()));
        interior.put("image_info_sum", checked.getOrDefault("image_info_sum", new ArrayList<>()));
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("user_info", user);
        list.put("car_info", carInfo);
        list.put("insurance_info", block(o, "insurance_info"));
        list.put("inspect_info", inspect);
        list.put("interior_info", interior);
        list.put("goods_info", checks(shop, o, "goods", "exist", "goods_remark"));
        list.put("functions_info", checks(shop, o, "functions", "abnormal", "functions_remark"));
        Map<String, Object> gas = block(o, "gas");
        gas.putIfAbsent("gas", "0");
        gas.putIfAbsent("repairmile", "0");
        list.put("gas_info", gas);
        return map("inspect_percent", String.valueOf(percent(o)), "list", list);
    }

    /** A copy of what the step saved, with its percent. */
    private static Map<String, Object> block(Orders.Order o, String key) {
        Map<String, Object> block;
        synchronized (o) {
            block = new LinkedHashMap<>(o.steps.getOrDefault(key, new LinkedHashMap<>()));
        }
        block.put("percent", String.valueOf(done(o, key) ? 100 : 0));
        return block;
    }

    /** The goods or functions checklist: each catalogue item, marked where the step's ids name it. */
    private static Map<String, Object> checks(Shop shop, Orders.Order o, String key, String idsKey, String remarkKey) {
        Map<String, Object> block = block(o, key);
        List<String> ids = java.util.Arrays.asList(str(block.remove(idsKey)).split(","));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> item : shop.orders.list(key)) {
            Map<String, Object> m = new LinkedHashMap<>(item);
            m.put("bool", ids.contains(str(item.get("overhaul_id"))));
            items.add(m);
        }
        block.put(key, items);
        block.putIfAbsent(remarkKey, "");
        return block;
    }

    /** The mechanics who can be sent to work on a project, by department. */
    private static List<Object> works(Shop shop) {
        Map<String, List<Object>> byType = new LinkedHashMap<>();
        for (Shop.Staff s : shop.staff) {
            if (s.positions.contains("3") && "1".equals(s.is_active)) {
                byType.computeIfAbsent(s.depart_name, k -> new ArrayList<>())
                        .add(map("staff_id", s.staff_id, "real_name", s.real_name, "staff_img", s.avatar));
            }
        }
        List<Object> out = new ArrayList<>();
        byType.forEach((type, staff) -> out.add(map("type_name", type, "staff", staff)));
        return out;
    }

    private static String names(Shop shop, String ids) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids.split(",")) {
            Shop.Staff s = shop.staffById(id.trim());
            if (s != null) {
                sb.append(sb.length() == 0 ? "" : ",").append(s.real_name);
            }
        }
        return sb.toString();
    }

    private static Map<String, Object> subjectItem(Orders orders, String subjectId, String hour, String fee, String id) {
        Map<String, Object> cat = find(orders.list("subjects"), "subject_id", subjectId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("subject_id", subjectId);
        item.put("name", cat == null ? "" : str(cat.get("name")));
        item.put("hour", hour != null ? hour : cat == null ? "0" : str(cat.get("hour")));
        item.put("fee", cat == null ? "0" : str(cat.get("fee")));
        item.put("reality_fee", fee != null ? fee : cat == null ? "0" : str(cat.get("fee")));
        item.put("operation", "");
        item.put("operation_name", "");
        return item;
    }

    private static Map<String, Object> partItem(Orders orders, String partsId, String num, String fee, String editId) {
        Map<String, Object> cat = find(orders.list("parts"), "parts_id", partsId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("edit_id", editId);
        item.put("parts_id", partsId);
        item.put("parts_code", cat == null ? "" : str(cat.get("parts_code")));
        item.put("parts_name", cat == null ? "" : str(cat.get("parts_name")));
        item.put("parts_brand", cat == null ? "" : str(cat.get("parts_brand")));
        item.put("parts_fee", fee != null ? fee : cat == null ? "0" : str(cat.get("parts_fee")));
        item.put("parts_num", num != null ? num : "1");
        item.put("unit", cat == null ? "" : str(cat.get("unit")));
        item.put("parts_status", "1");
        item.put("is_edit", 1);
        return item;
    }

    private static Map<String, Object> subject(Map<String, Object> s) {
        return map("subject_id", s.get("subject_id"), "name", s.get("name"), "hour", s.get("hour"), "fee", s.get("fee"));
    }

    private static Map<String, Object> part(Map<String, Object> p) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"parts_id", "parts_name", "parts_code", "commodity_code", "name", "parts_fee", "cost", "count", "unit"}) {
            m.put(k, p.get(k));
        }
        m.put("parts_num", "1");
        return m;
    }

    /** One page of the list, as data.{all_page, key: [...]}. */
    private static Map<String, Object> page(BackendServer.Call call, List<? extends Object> all, String key) {
        int size = Math.max(1, call.getInt("pagesize", 10));
        int page = Math.max(1, call.getInt("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("all_page", (all.size() + size - 1) / size);
        data.put(key, new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return BackendServer.ok(data);
    }

    private static void add(Orders orders, String key, Map<String, Object> item) {
        synchronized (orders) {
            orders.list(key).add(item);
        }
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> m : list) {
            if (value != null && value.equals(str(m.get(key)))) {
                return m;
            }
        }
        return null;
    }

    private static String nextId(List<Map<String, Object>> list, String key) {
        long max = 0;
        for (Map<String, Object> m : list) {
            try {
                max = Math.max(max, Long.parseLong(str(m.get(key))));
            } catch (NumberFormatException ignored) {
                // not a number: not one of ours
            }
        }
        return String.valueOf(max + 1);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Object list) {
        return list instanceof List ? (List<Map<String, Object>>) list : new ArrayList<>();
    }

    private static Map<String, Object> json(String text) {
        return text == null ? null : BackendServer.GSON.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
    }

    /** A number as the app sends and reads it: 2.0 from Gson becomes "2". */
    private static String num(Object v) {
        if (v instanceof Double && (Double) v == Math.floor((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null || str(v).isEmpty() ? "1" : str(v);
    }

    static String str(Object v) {
        if (v instanceof Double && (Double) v == Math.floor((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null ? "" : String.valueOf(v);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String date(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(epochSeconds * 1000));
    }

    private static String now() {
        return date(System.currentTimeMillis() / 1000);
    }
}
