package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.reply;

/**
 * Part of the backend stand-in: the service advisor's open-order paths: channels, plate
 * and customer look-ups, new customers, appointments and history, the car-model catalogue, the
 * repair demand (recommendations, packages, parts pages), repair and wash orders, and the check-in
 * steps, each GET answering what its SAVE/PULL stored. The store itself is {@link Orders}
 * ({@link Shop#orders}); the board, the order detail and its edits are SaBoardRoutes'.
 */
class OrderRoutes {

    static void register(BackendServer server) {
        Shop shop = server.shop;
        Orders store = shop.orders;

        server.route("order/order/channels", call -> {
            List<Map<String, Object>> channels = new ArrayList<>();
            for (Integer id : store.channels) {
                channels.add(Map.of("channel_id", id));
            }
            return ok(Map.of("channels", channels));
        });

        // A plate the shop knows gives its customer, cars, last visit and open appointments.
        server.route("order/order_query/query", call -> {
            Orders.Car car = store.carByPlate(call.get("car_number", ""));
            Shop.Customer customer = car == null ? null : shop.customerById(car.user_id);
            if (customer == null) {
                return reply("404", "新客户", null);
            }
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("user_id", customer.user_id);
            details.put("realname", customer.store_alias);
            details.put("mobile", customer.mobile);
            details.put("is_unit", customer.is_unit);
            details.put("unit_full_name", customer.unit_full_name);
            List<Object> cars = new ArrayList<>();
            cars.add(carInfo(car));
            for (Orders.Car c : store.carsOf(customer.user_id)) {
                if (c != car) {
                    cars.add(carInfo(c));
                }
            }
            String lastTime = "";
            List<Object> appointments = new ArrayList<>();
            for (Orders.Order o : store.ofCar(car.car_id)) {
                if (o.order_status == Orders.APPOINTMENT || o.order_status == Orders.INQUIRY) {
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("ordercode", o.ordercode);
                    a.put("status", String.valueOf(o.order_status));
                    a.put("repairtype", o.repairtype);
                    a.put("appointment", o.appointment);
                    a.put("end_days", o.end_days);
                    appointments.add(a);
                } else if (lastTime.isEmpty()) {
                    lastTime = date(o.create_time);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("last_time", lastTime);
            data.put("users_details", details);
            data.put("users_cars", cars);
            data.put("order_list", appointments);
            return ok(data);
        });

        server.route("order/order_query/mobile", call -> {
            Shop.Customer c = shop.customerByMobile(call.get("mobile", ""));
            return c == null ? error("未找到该客户") : ok(customerInfo(c, null));
        });
        server.route("order/order_query/user_info", call -> {
            Shop.Customer c = shop.customerById(call.get("user_id", ""));
            return c == null ? error("未找到该客户") : ok(customerInfo(c, null));
        });
        server.route("order/new_order/get_customer_info", call -> {
            Orders.Order o = store.order(call.get("ordercode"));
            Shop.Customer c = o == null ? null : shop.customerById(o.user_id);
            return c == null ? error("工单不存在") : ok(customerInfo(c, o));
        });

        // A new customer (no user_id) or an edit of one; with an order code also its sender.
        server.route("order/new_order/add_new_user", call -> {
            String mobile = call.get("mobile", "");
            Shop.Customer byMobile = shop.customerByMobile(mobile);
            Shop.Customer c = shop.customerById(call.get("user_id", ""));
            if (mobile.isEmpty()) {
                return reply("404", "请输入手机号", Map.of());
            }
            if (byMobile != null && byMobile != c) {
                return reply("404", "该手机号已被其他客户使用", Map.of());
            }
            if (c == null) {
                c = shop.addCustomer(new Shop.Customer());
            }
            c.mobile = mobile;
            c.store_alias = call.get("store_alias", c.store_alias);
            c.is_unit = call.get("is_unit", c.is_unit);
            c.unit_full_name = call.get("unit_full_name", c.unit_full_name);
            c.id_card = call.get("id_card", c.id_card);
            c.sex = call.get("sex", c.sex);
            c.nation = call.get("nation", c.nation);
            c.birthday = call.get("birthday", c.birthday);
            c.address = call.get("address", c.address);
            Orders.Order o = store.order(call.get("ordercode"));
            if (o != null) {
                o.send_name = call.get("send_name", "");
                o.send_mobile = call.get("send_mobile", "");
                o.send_id_card = call.get("send_id_card", "");
                Map<String, Object> step = o.step("user_info");
                for (String k : new String[]{"send_name", "send_mobile", "send_id_card", "send_sex", "send_nation", "send_birth", "send_addr"}) {
                    step.put(k, call.get(k, ""));
                }
                step.put("user_id", c.user_id);
            }
            return ok(Map.of("user_id", c.user_id));
        });

        // An appointment (or inquiry) of the customer, and the customer's history.
        server.route("order/order_query/get_appointment", call -> {
            Orders.Order o = store.order(call.get("ordercode"));
            if (o == null) {
                return error("预约单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_type", String.valueOf(o.order_status));
            data.put("appointment", o.appointment);
            data.put("status", String.valueOf(o.order_status));
            data.put("end_days", o.end_days);
            data.put("create_time", date(o.create_time));
            data.put("info", o.description.isEmpty() ? new JsonArray() : JsonParser.parseString(o.description));
            data.put("subject", o.subjects);
            data.put("parts", o.parts);
            return ok(data);
        });
        server.route("order/new_order/repair_history_subject", call -> history(store, call, Orders.REPAIR, o -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : o.subjects) {
                list.add(Map.of("subject", s.get("name"), "reality_fee", value(s.get("reality_fee"), s.get("fee"))));
            }
            return Map.of("create_time", date(o.create_time), "list", list);
        }));
        server.route("order/new_order/repair_history_detail", call -> history(store, call, Orders.REPAIR, o -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : o.parts) {
                list.add(Map.of("title", p.get("parts_name"), "fee", p.get("parts_fee"), "code", value(p.get("parts_code"), "")));
            }
            return Map.of("create_time", date(o.create_time), "list", list);
        }));
        server.route("order/new_order/wash_history_subject", call -> history(store, call, Orders.WASH,
                o -> Map.of("create_time", date(o.create_time), "service", o.service, "reality_price", o.service_fee)));
        server.route("order/new_order/wash_history_detail", call -> history(store, call, Orders.WASH, o -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : o.commods) {
                list.add(Map.of("title", c.get("title"), "fee", c.get("reality_price"), "code", value(c.get("code"), "")));
            }
            return Map.of("create_time", date(o.create_time), "list", list);
        }));

        // Brand -> series -> spec.
        server.route("order/order/cars_brand", call -> ok(store.list("brands")));
        server.route("order/order/hot_brands", call -> {
            List<Map<String, Object>> hot = new ArrayList<>();
            for (Map<String, Object> b : store.list("brands")) {
                if (Boolean.TRUE.equals(b.get("hot"))) {
                    hot.add(b);
                }
            }
            return ok(hot);
        });
        server.route("order/order/cars_series", call -> ok(where(store.list("series"), "brand_id", call.get("brand_id", ""))));
        server.route("order/order/cars_spec", call -> ok(where(store.list("specs"), "series_id", call.get("series_id", ""))));

        // Recommendations by plate (type 1) or order (type 3): the car's undone history
        // items, then the maintenance package with its parts; none for a car the shop doesn't know.
        server.route("order/repair_order/maintain_list1", call -> {
            Orders.Car car = carOf(store, call);
            List<Object> groups = new ArrayList<>();
            if (car != null && !car.history.isEmpty()) {
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> s : car.history) {
                    items.add(withPart(store, s, "1"));
                }
                groups.add(Map.of("type", "1", "name", "历史未完成项目", "result", "", "is_history", "1", "subject", items));
            }
            if (car != null) {
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> s : where(store.list("subjects"), "parent", "2")) {
                    items.add(withPart(store, s, "0"));
                }
                groups.add(Map.of("type", "2", "name", "保养推荐", "result", "建议按周期保养", "is_history", "0", "subject", items));
            }
            return ok(Map.of("maintain_list", groups));
        });
        server.route("order/repair_order/del_historysub", call -> {
            Orders.Car car = carOf(store, call);
            if (car == null || !car.history.removeIf(s -> call.get("subject_id", "").equals(s.get("subject_id")))) {
                return error("该项目不存在");
            }
            return ok(null);
        });
        server.route("order/repair_order/get_package_subjects", call -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> s : where(store.list("subjects"), "parent", call.get("subject_id", ""))) {
                Map<String, Object> m = pick(s, "subject_id", "name", "hour", "fee");
                m.put("type", "1");
                items.add(m);
            }
            List<Map<String, Object>> page = page(items, call);
            if (page.isEmpty()) {
                return reply("203", "暂无数据", null);
            }
            return ok(Map.of("total", String.valueOf(items.size()), "list", page));
        });
        server.route("order/repair_order/cid_parts_page", call -> {
            List<Map<String, Object>> items = where(store.list("parts"), "classid", call.get("classid", ""));
            List<Map<String, Object>> page = page(items, call);
            if (page.isEmpty()) {
                return reply("203", "暂无数据", null);
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : page) {
                Map<String, Object> m = new LinkedHashMap<>(p);
                m.put("parts_num", 1);
                list.add(m);
            }
            return ok(Map.of("all_page", pages(items, call), "list", list));
        });

        // The repair order. An appointment's code turns that appointment into the order.
        server.route("order/new_order/create_repair", call -> {
            JsonObject info = JsonParser.parseString(call.get("info", "{}")).getAsJsonObject();
            Orders.Car car = carFor(shop, info);
            if (car == null) {
                return error("请先登记客户信息");
            }
            Orders.Order appointment = store.order(str(info, "ordercode"));
            Orders.Order o;
            if (appointment != null && appointment.car_id.equals(car.car_id)
                    && (appointment.order_status == Orders.APPOINTMENT || appointment.order_status == Orders.INQUIRY)) {
                o = appointment;
                o.order_status = 1;
                o.staff_id = call.staff.staff_id;
                o.subjects.clear();
                o.parts.clear();
            } else {
                o = store.create(Orders.REPAIR, car, call.staff);
            }
            o.repairtype = str(info, "repairtype");
            o.description = str(info, "description");
            o.is_insurance = str(info, "is_insurance");
            o.service = str(info, "service");
            o.serviceid = str(info, "serviceid");
            o.send_name = str(info, "send_name");
            o.send_mobile = str(info, "send_mobile");
            o.send_id_card = str(info, "send_id_card");
            o.query_url = server.url() + "order/query?ordercode=" + o.ordercode;
            int id = 0;
            for (JsonElement e : array(info, "subjects")) {
                JsonObject s = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(++id));
                m.put("subject_id", str(s, "subject_id"));
                m.put("name", str(s, "name"));
                m.put("hour", str(s, "hour"));
                m.put("fee", str(s, "fee"));
                m.put("reality_fee", str(s, "reality_fee").isEmpty() ? str(s, "fee") : str(s, "reality_fee"));
                m.put("operation", "");
                m.put("operation_name", "");
                o.subjects.add(m);
            }
            for (JsonElement e : array(info, "parts")) {
                JsonObject p = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("edit_id", String.valueOf(++id));
                m.put("parts_id", str(p, "parts_id"));
                Map<String, Object> known = first(where(store.list("parts"), "parts_id", str(p, "parts_id")));
                m.put("parts_code", known == null ? "" : known.get("parts_code"));
                m.put("parts_name", str(p, "parts_name"));
                m.put("parts_fee", str(p, "parts_fee"));
                m.put("parts_num", str(p, "parts_num"));
                m.put("unit", str(p, "unit"));
                m.put("parts_status", "0");
                m.put("is_edit", "1");
                o.parts.add(m);
            }
            return ok(Map.of("ordercode", o.ordercode));
        });

        // Wash services, their products, product classes, and the wash order.
        server.route("order/order/services", call -> {
            List<Object> services = new ArrayList<>();
            for (Map<String, Object> s : store.list("services")) {
                services.add(pick(s, "serviceid", "title", "images", "price"));
            }
            return ok(Map.of("services", services));
        });
        server.route("order/order/service_info", call -> {
            Map<String, Object> s = first(where(store.list("services"), "serviceid", call.get("service_id", "")));
            if (s == null) {
                return error("服务不存在");
            }
            List<Object> commods = new ArrayList<>();
            for (Object o : (List<?>) s.get("commods")) {
                Map<?, ?> ref = (Map<?, ?>) o;
                Map<String, Object> c = first(where(store.list("commods"), "commodity_id", String.valueOf(ref.get("commodity_id"))));
                Map<String, Object> m = pick(c, "commodity_id", "code", "name", "sku_properties", "price", "is_orignal", "unit", "images", "current_count");
                m.put("count", ref.get("count"));
                commods.add(m);
            }
            return ok(Map.of("service", Map.of("price", s.get("price"), "title", s.get("title")), "service_commods", commods));
        });
        server.route("order/order/class_childList", call -> ok(store.list("commod_classes")));
        server.route("order/order/commods_list", call -> {
            List<Object> commods = new ArrayList<>();
            for (Map<String, Object> c : where(store.list("commods"), "classid", call.get("classid", ""))) {
                Map<String, Object> m = new LinkedHashMap<>(c);
                m.put("count", "0");
                commods.add(m);
            }
            return ok(Map.of("commods", commods));
        });
        server.route("order/new_order/create_wash", call -> {
            JsonObject info = JsonParser.parseString(call.get("info", "{}")).getAsJsonObject();
            Orders.Car car = carFor(shop, info);
            if (car == null) {
                return error("请先登记客户信息");
            }
            if (str(info, "serviceid").isEmpty() && array(info, "commodity").size() == 0) {
                return error("请选择服务或商品");
            }
            if (!str(info, "spec_id").isEmpty()) {
                car.spec_id = str(info, "spec_id");
                car.cars_spec = str(info, "cars_spec");
                car.car_brand = str(info, "car_brand");
                car.car_type = str(info, "car_type");
            }
            Orders.Order o = store.create(Orders.WASH, car, call.staff);
            o.description = str(info, "description");
            o.service = str(info, "service");
            o.service_fee = str(info, "service_fee");
            o.serviceid = str(info, "serviceid");
            o.send_name = str(info, "send_name");
            o.send_mobile = str(info, "send_mobile");
            o.send_id_card = str(info, "send_id_card");
            o.query_url = server.url() + "order/query?ordercode=" + o.ordercode;
            if (!o.service.isEmpty()) {
                o.services.add(Map.of("service", o.service, "reality_price", o.service_fee));
            }
            for (JsonElement e : array(info, "commodity")) {
                JsonObject c = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("commodityid", str(c, "commodity_id"));
                m.put("code", str(c, "code"));
                m.put("title", str(c, "name"));
                m.put("commodity_sku", str(c, "commodity_sku"));
                m.put("count", str(c, "commodity_num"));
                m.put("reality_price", str(c, "fee"));
                Map<String, Object> known = first(where(store.list("commods"), "commodity_id", str(c, "commodity_id")));
                m.put("unit", known == null ? "" : known.get("unit"));
                m.put("is_orignal", str(c, "is_orignal"));
                o.commods.add(m);
            }
            return ok(Map.of("ordercode", o.ordercode, "query_url", o.query_url));
        });

        // Check-in steps, each keyed by the order code.
        server.route("order/new_order/get_license_info", call -> {
            Orders.Order o = store.order(call.get("ordercode"));
            if (o == null) {
                return error("工单不存在");
            }
            Orders.Car car = store.carById(o.car_id);
            Shop.Customer owner = shop.customerById(o.user_id);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("car_number", o.car_number);
            data.put("carno", o.car_number);
            data.put("owner", owner == null ? "" : owner.store_alias);
            data.put("address", owner == null ? "" : owner.address);
            data.put("carvin", car.carvin);
            data.put("engine_number", car.engine_number);
            data.put("car_body_color", car.car_body_color);
            data.put("car_brand", car.car_brand);
            data.put("cartype", "");
            data.put("model", "");
            data.put("use_character", "");
            data.put("register_date", "");
            data.put("issue_date", "");
            data.put("images", "");
            data.putAll(o.step("car_info"));
            data.put("adapt_cars", car.spec_id.isEmpty() ? List.of() : List.of(adaptCar(store, car.spec_id)));
            return ok(data);
        });
        server.route("order/order_query/user_vin", call -> {
            String vin = call.get("query", "").toUpperCase();
            if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
                return error("VIN码格式不正确");
            }
            List<Object> adapt = new ArrayList<>();
            for (Orders.Car c : store.cars) {
                if (vin.equals(c.carvin) && !c.spec_id.isEmpty()) {
                    adapt.add(adaptCar(store, c.spec_id));
                }
            }
            if (adapt.isEmpty()) {
                for (Map<String, Object> b : store.list("brands")) {
                    if (b.get("wmi") != null && ((List<?>) b.get("wmi")).contains(vin.substring(0, 3))) {
                        for (Map<String, Object> s : where(store.list("series"), "brand_id", (String) b.get("brand_id"))) {
                            for (Map<String, Object> spec : where(store.list("specs"), "series_id", (String) s.get("series_id"))) {
                                adapt.add(adaptCar(store, (String) spec.get("spec_id")));
                            }
                        }
                    }
                }
            }
            if (adapt.isEmpty()) {
                return error("未识别该VIN码的车型");
            }
            return reply("203", "查询成功", Map.of("adapt_cars", adapt));
        });
        server.route("order/new_order/save_license_info", call -> {
            JsonObject info = JsonParser.parseString(call.get("info", "{}")).getAsJsonObject();
            Orders.Order o = store.order(str(info, "ordercode"));
            if (o == null) {
                return error("工单不存在");
            }
            Map<String, Object> step = o.step("car_info");
            for (String k : new String[]{"carno", "owner", "address", "model", "carvin", "engine_number", "use_character",
                    "register_date", "issue_date", "cartype", "car_body_color", "car_brand", "car_type", "cars_spec", "spec_id", "images"}) {
                step.put(k, str(info, k));
            }
            Orders.Car car = store.carById(o.car_id);
            car.carvin = o.carvin = str(info, "carvin");
            car.engine_number = str(info, "engine_number");
            car.car_body_color = str(info, "car_body_color");
            if (!str(info, "spec_id").isEmpty()) {
                car.spec_id = o.spec_id = str(info, "spec_id");
                car.cars_spec = o.cars_spec = str(info, "cars_spec");
                car.car_brand = o.car_brand = str(info, "car_brand");
                car.car_type = str(info, "car_type");
            }
            return ok(null);
        });
        server.route("order/repair_order/insurance_list", call -> ok(store.list("insurers")));
        server.route("order/new_order/get_insurance", call -> {
            Orders.Order o = store.order(call.get("ordercode"));
            if (o == null) {
                return error("工单不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            for (String k : new String[]{"TCI_expire", "VCI_expire", "insurance_force", "insurance_company", "valid_car_date"}) {
                info.put(k, value(o.step("insurance_info").get(k), ""));
            }
            info.put("insurance_force_images", insurerImage(store, (String) info.get("insurance_force")));
            info.put("insurance_company_images", insurerImage(store, (String) info.get("insurance_company")));
            return ok(Map.of("info", info));
        });
        server.route("order/new_order/save_insurance", call -> stepSave(store, call, "insurance_info",
                "TCI_expire", "VCI_expire", "insurance_force", "insurance_company", "valid_car_date"));
        server.route("order/repair_order/order_images_new", call -> {
            Orders.Order o = store.order(call.get("ordercode"));
            if (o == null) {
                return error("工单不存在");
            }
            Map<String, Object> step = o.step("inspect_info");
            return ok(Map.of("surface_check", value(step.get("surface_check"), emptyCheck()),
                    "tyre_check", value(step.get("tyre_check"), emptyCheck())));
        });
        server.route("order/repair_order/order_decoration_new", call -> {
            Orders.Order o = store.order(call.get("ordercode"));
            if (o == null) {
                return error("工单不存在");
            }
            return ok(Map.of("interior_check", value(o.step("interior_info").get("interior_check"), emptyCheck())));
        });
        server.route("order/repair_order/pull_images_new", call -> {
            JsonObject upload = JsonParser.parseString(call.get("upload", "{}")).getAsJsonObject();
            Orders.Order o = store.order(str(upload, "ordercode"));
            if (o == null) {
                return error("工单不存在");
            }
            if ("2".equals(str(upload, "type"))) {
                o.step("interior_info").put("interior_check", upload.get("interior_check"));
            } else {
                o.step("inspect_info").put("surface_check", upload.get("surface_check"));
                o.step("inspect_info").put("tyre_check", upload.get("tyre_check"));
            }
            return ok(null);
        });
        server.route("order/repair_order/order_goods", call -> checklist(store, call, "goods", "goods", "exist", "goods_remark"));
        server.route("order/repair_order/pull_goods", call -> stepSave(store, call, "goods", "exist", "goods_remark"));
        server.route("order/repair_order/order_functions", call -> checklist(store, call, "functions", "functions", "abnormal", "functions_remark"));
        server.route("order/repair_order/pull_functions", call -> stepSave(store, call, "functions", "abnormal", "functions_remark"));
        server.route("order/repair_order/get_gas", call -> {
            Orders.Order o = store.order(call.get("ordercode"));
            if (o == null) {
                return error("工单不存在");
            }
            Map<String, Object> step = o.step("gas");
            return ok(Map.of("gas", value(step.get("gas"), ""), "repairmile", value(step.get("repairmile"), "")));
        });
        server.route("order/repair_order/pull_gas", call -> {
            Object saved = stepSave(store, call, "gas", "gas", "repairmile");
            Orders.Order o = store.order(call.get("ordercode"));
            return o == null ? saved : ok(Map.of("ordercode", o.ordercode, "query_url", o.query_url));
        });
    }

    private interface Row {
        Map<String, Object> of(Orders.Order o);
    }

    /** A page of the customer's finished or open orders of one channel, newest first. */
    private static Object history(Orders store, BackendServer.Call call, int channel, Row row) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Orders.Order o : store.ofCustomer(call.get("user_id", ""))) {
            if (o.channel == channel && o.order_status != Orders.APPOINTMENT && o.order_status != Orders.INQUIRY) {
                rows.add(row.of(o));
            }
        }
        return ok(Map.of("all_page", pages(rows, call), "subject", page(rows, call)));
    }

    /** Stores the named fields of a check-in step of the order. */
    private static Object stepSave(Orders store, BackendServer.Call call, String key, String... fields) {
        Orders.Order o = store.order(call.get("ordercode"));
        if (o == null) {
            return error("工单不存在");
        }
        Map<String, Object> step = o.step(key);
        for (String f : fields) {
            step.put(f, call.get(f, ""));
        }
        return ok(null);
    }

    /** The catalogue's checklist items, each marked by the ids the step saved, and its remark. */
    private static Object checklist(Orders store, BackendServer.Call call, String key, String listKey, String idsKey, String remarkKey) {
        Orders.Order o = store.order(call.get("ordercode"));
        if (o == null) {
            return error("工单不存在");
        }
        Map<String, Object> step = o.step(key);
        List<String> ids = List.of(String.valueOf(value(step.get(idsKey), "")).split(","));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> item : store.list(listKey)) {
            Map<String, Object> m = new LinkedHashMap<>(item);
            m.put("bool", ids.contains(String.valueOf(item.get("overhaul_id"))));
            items.add(m);
        }
        return ok(Map.of(listKey, items, remarkKey, value(step.get(remarkKey), "")));
    }

    private static Map<String, Object> emptyCheck() {
        return Map.of("images", List.of(), "image_info_sum", List.of());
    }

    private static Object insurerImage(Orders store, String name) {
        Map<String, Object> i = first(where(store.list("insurers"), "name", name));
        return i == null ? "" : i.get("images");
    }

    private static Map<String, Object> adaptCar(Orders store, String specId) {
        Map<String, Object> spec = first(where(store.list("specs"), "spec_id", specId));
        Map<String, Object> series = first(where(store.list("series"), "series_id", (String) spec.get("series_id")));
        Map<String, Object> brand = first(where(store.list("brands"), "brand_id", (String) series.get("brand_id")));
        return Map.of("brand", brand.get("name"), "type", series.get("name"), "spec", spec.get("name"), "spec_id", specId);
    }

    /** The car of the plate (type 1) or of the order (type 3). */
    private static Orders.Car carOf(Orders store, BackendServer.Call call) {
        // DEL_HISTORYSUB always sends type 1, with the order code when it comes from an order.
        if ("3".equals(call.get("type")) || call.get("ordercode") != null) {
            Orders.Order o = store.order(call.get("ordercode"));
            return o == null ? null : store.carById(o.car_id);
        }
        return store.carByPlate(call.get("car_number", ""));
    }

    /** The order's car: the known one of the plate, or a new car of the registered customer. */
    private static Orders.Car carFor(Shop shop, JsonObject info) {
        String plate = str(info, "car_number");
        Orders.Car car = shop.orders.carByPlate(plate);
        Shop.Customer customer = shop.customerById(str(info, "user_id"));
        if (car == null && customer != null && !plate.isEmpty()) {
            car = new Orders.Car();
            car.user_id = customer.user_id;
            car.car_number = plate;
            car.plate_color = str(info, "plate_color");
            shop.orders.addCar(car);
        }
        return car;
    }

    private static Map<String, Object> withPart(Orders store, Map<String, Object> subject, String isHistory) {
        Map<String, Object> m = pick(subject, "subject_id", "name", "hour", "fee", "classid");
        m.put("id", subject.get("subject_id"));
        m.put("is_history", isHistory);
        Map<String, Object> part = first(where(store.list("parts"), "subject_id", (String) subject.get("subject_id")));
        if (part != null) {
            Map<String, Object> p = pick(part, "parts_id", "parts_name", "parts_code", "parts_brand", "parts_fee", "unit", "cost", "count", "commodity_code", "classid");
            p.put("parts_num", 1);
            p.put("commodityid", part.get("parts_id"));
            m.put("parts", p);
        }
        return m;
    }

    private static Map<String, Object> carInfo(Orders.Car c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("car_id", c.car_id);
        m.put("car_brand", c.car_brand);
        m.put("car_info", (c.car_brand + " " + c.car_type + " " + c.cars_spec).trim());
        m.put("brand_img", c.brand_img);
        m.put("car_number", c.car_number);
        m.put("carvin", c.carvin);
        m.put("car_body_color", c.car_body_color);
        m.put("plate_color", c.plate_color);
        return m;
    }

    private static Map<String, Object> customerInfo(Shop.Customer c, Orders.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", c.user_id);
        m.put("mobile", c.mobile);
        m.put("store_alias", c.store_alias);
        m.put("is_unit", c.is_unit);
        m.put("unit_full_name", c.unit_full_name);
        m.put("id_card", c.id_card);
        m.put("sex", c.sex);
        m.put("nation", c.nation);
        m.put("birthday", c.birthday);
        m.put("address", c.address);
        m.put("ordercode", o == null ? "" : o.ordercode);
        m.put("send_name", o == null ? "" : o.send_name);
        m.put("send_mobile", o == null ? "" : o.send_mobile);
        m.put("send_id_card", o == null ? "" : o.send_id_card);
        Map<String, Object> sender = o == null ? Map.of() : o.step("user_info");
        for (String k : new String[]{"send_sex", "send_nation", "send_birth", "send_addr"}) {
            m.put(k, value(sender.get(k), ""));
        }
        return m;
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> list, String key, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            if (value.equals(m.get(key))) {
                out.add(m);
            }
        }
        return out;
    }

    static Map<String, Object> first(List<Map<String, Object>> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            m.put(k, from.get(k));
        }
        return m;
    }

    static <T> List<T> page(List<T> all, BackendServer.Call call) {
        int size = Math.max(1, call.getInt("pagesize", 10));
        int from = (Math.max(1, call.getInt("page", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(List<?> all, BackendServer.Call call) {
        int size = Math.max(1, call.getInt("pagesize", 10));
        return (all.size() + size - 1) / size;
    }

    private static Object value(Object v, Object fallback) {
        return v == null ? fallback : v;
    }

    private static String date(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(epochSeconds * 1000));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
