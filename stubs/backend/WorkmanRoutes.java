/*
 * Registers the mechanic's request paths on the server, reading the check-item seed once and
 * throwing IllegalStateException if backend/workman.json cannot be read. Every route shares one
 * in-memory map of marks, keyed ordercode, then step, then item code, which lives in the lambdas
 * and is filled only by change_status, the one route that writes it. The other routes read those
 * marks. The order board uses them to tell a waiting order from one in work and to tell which
 * orders are the caller's. The check list sorts each step's items into unmarked, normal and
 * to-change. The summary, the diagnosis overview and the project and recommendation lists take the
 * items marked "2" (to change) together with the subject each seed item names. The catalogue paths
 * only filter store.list("subjects") and cut the result into pages.
 */
package backend;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static backend.BackendServer.ok;
import static backend.BackendServer.reply;

/**
 * Part of the backend stand-in: the mechanic's paths (mechanic/...). The mechanic works on the orders of
 * the order store ({@link Orders}): the order board, the diagnosis overview, the point check in three
 * steps (each item marked normal or to change), the plan and the project catalogue. The check items of
 * each step are seed data (backend/workman.json); the marks the app sends are kept per order.
 */
class WorkmanRoutes {

    /** Seed data of backend/workman.json. */
    static class Seed {
        /** Check items by step "1".."3": {code, title, desc, edit, subject_id (the project it calls for)}. */
        Map<String, List<Map<String, String>>> check_items;
        Map<String, String> step_names;
        /** The app's project classes (WkAddProjectFragment) -> catalogue classids. */
        Map<String, List<String>> subject_classes;
    }

    /** One check item as the mechanic marked it. */
    static class Mark {
        String is_normal;
        String title;
        String desc;
        String edit;
        String staff_id;
    }

    static void register(BackendServer server) {
        Shop shop = server.shop;
        Orders store = shop.orders;
        Seed seed;
        try (InputStream in = WorkmanRoutes.class.getResourceAsStream("/backend/workman.json")) {
            seed = BackendServer.readJson(in, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/workman.json", e);
        }
        // ordercode -> step -> item code -> mark
        Map<String, Map<String, Map<String, Mark>>> marks = new ConcurrentHashMap<>();

        server.route("mechanic/mechanic/order_list", call -> {
            String status = call.get("order_status", "1");
            boolean mine = "1".equals(call.get("is_relation", "1"));
            String ctype = call.get("ctype", "");
            String search = call.get("search", "");
            String key = call.get("key", "car_number");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Orders.Order o : store.all()) {
                Map<String, Map<String, Mark>> om = marks.getOrDefault(o.ordercode, Map.of());
                if (!ctype.isEmpty() && !ctype.equals(String.valueOf(o.channel))
                        || !status.equals(boardStatus(o, om))
                        || mine && !mine(o, om, call.staff.staff_id)
                        || !search.isEmpty() && !field(shop, o, key).toUpperCase().contains(search.toUpperCase())) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ordercode", o.ordercode);
                row.put("queue_id", String.valueOf(o.queue_id));
                row.put("car_number", o.car_number);
                row.put("plate_color", o.plate_color);
                row.put("brand_img", o.brand_img);
                row.put("cars_spec", o.cars_spec);
                row.put("create_time", time(o.create_time));
                row.put("service", o.service.isEmpty() ? names(o.subjects, "name") : o.service);
                row.put("status", statusText(boardStatus(o, om)));
                row.put("ait_report", o.hasStep("ait"));
                rows.add(row);
            }
            int size = Math.max(1, call.getInt("pagesize", 8));
            int page = Math.max(1, call.getInt("page", 1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("all_page", (rows.size() + size - 1) / size);
            data.put("total", String.valueOf(rows.size()));
            data.put("order_list", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
            return ok(data);
        });

        server.route("mechanic/maintain/query_maintain_detail", call -> {
            Orders.Order o = store.order(call.get("ordercode"));
            if (o == null) {
                return reply("404", "工单不存在", null);
            }
            Map<String, Map<String, Mark>> om = marks.getOrDefault(o.ordercode, Map.of());
            List<Map<String, Object>> changes = changed(seed, om);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderCode", o.ordercode);
            order.put("date", time(o.create_time));
            order.put("brand", (o.car_brand + " " + o.cars_spec).trim());
            order.put("brandImage", o.brand_img);
            int total = 0;
            int marked = 0;
            for (Map.Entry<String, List<Map<String, String>>> step : seed.check_items.entrySet()) {
                total += step.getValue().size();
                marked += om.getOrDefault(step.getKey(), Map.of()).size();
            }
            Map<String, Object> maintain = new LinkedHashMap<>();
            maintain.put("repairDescribe", o.description);
            maintain.put("diagnoseStatus", o.hasStep("ait") ? 1 : 0);
            maintain.put("checkProgress", String.format(java.util.Locale.ROOT, "%.1f", total == 0 ? 0.0 : marked * 100.0 / total));
            maintain.put("fixedFaultCount", "0");
            maintain.put("allFaultCount", String.valueOf(changes.size()));
            maintain.put("project", String.valueOf(o.subjects.size()));
            List<Map<String, Object>> determined = new ArrayList<>();
            for (Map<String, Object> s : o.subjects) {
                determined.add(Map.of("name", String.valueOf(s.get("name")), "status", "0", "repairFlag", "0"));
            }
            List<Map<String, Object>> undetermined = new ArrayList<>();
            for (Map<String, Object> c : changes) {
                undetermined.add(Map.of("name", c.get("title"), "status", "0", "repairFlag", "0"));
            }
            Map<String, Object> parts = new LinkedHashMap<>();
            parts.put("produceNum", String.valueOf(o.parts.size()));
            parts.put("determinedProjects", Map.of("list", determined));
            parts.put("undeterminedProjects", Map.of("list", undetermined));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_info", order);
            data.put("maintain_info", maintain);
            data.put("parts_info", parts);
            return ok(data);
        });

        server.route("mechanic/mechanic/check_list", call -> {
            String step = call.get("type", "1");
            Orders.Order o = store.order(call.get("ordercode"));
            if (o == null || !seed.check_items.containsKey(step)) {
                return reply("404", o == null ? "工单不存在" : "检测步骤不存在", null);
            }
            Map<String, Mark> sm = marks.getOrDefault(o.ordercode, Map.of()).getOrDefault(step, Map.of());
            Map<String, List<Map<String, String>>> lists = new LinkedHashMap<>();
            lists.put("primary", new ArrayList<>());
            lists.put("secondary", new ArrayList<>());
            lists.put("tertiary", new ArrayList<>());
            for (Map<String, String> item : seed.check_items.get(step)) {
                Mark m = sm.get(item.get("code"));
                Map<String, String> row = new LinkedHashMap<>();
                row.put("code", item.get("code"));
                row.put("title", m == null ? item.get("title") : m.title);
                row.put("author", m == null ? item.get("desc") : m.desc);
                row.put("date", item.get("edit"));
                lists.get(m == null ? "primary" : "1".equals(m.is_normal) ? "secondary" : "tertiary").add(row);
            }
            Map<String, Object> r = reply("200", "成功", null);
            r.put("lists", lists);
            return r;
        });

        server.route("mechanic/mechanic/change_status", call -> {
            String step = call.get("type", "");
            Orders.Order o = store.order(call.get("ordercode"));
            if (o == null) {
                return reply("404", "工单不存在", null);
            }
            boolean known = false;
            for (Map<String, String> item : seed.check_items.getOrDefault(step, List.of())) {
                known |= item.get("code").equals(call.get("id"));
            }
            if (!known || !Arrays.asList("1", "2").contains(call.get("is_normal"))) {
                return reply("404", "检测项不存在", null);
            }
            Mark m = new Mark();
            m.is_normal = call.get("is_normal");
            m.title = call.get("title", "");
            m.desc = call.get("desc", "");
            m.edit = call.get("edit", "0");
            m.staff_id = call.staff.staff_id;
            marks.computeIfAbsent(o.ordercode, k -> new ConcurrentHashMap<>())
                    .computeIfAbsent(step, k -> new ConcurrentHashMap<>()).put(call.get("id"), m);
            return reply("200", "修改成功", null);
        });

        server.route("mechanic/mechanic/show_check", call -> {
            Orders.Order o = store.order(call.get("ordercode"));
            Map<String, Object> r = new LinkedHashMap<>();
            if (o == null) {
                r.put("title", "404");
                r.put("subtitle", "工单不存在");
                return r;
            }
            // type 1: items found normal, 2: items to change; one section a step, none when it holds nothing
            String wanted = "1".equals(call.get("type")) ? "1" : "2";
            Map<String, Map<String, Mark>> om = marks.getOrDefault(o.ordercode, Map.of());
            List<List<Map<String, Object>>> steps = new ArrayList<>();
            for (String step : List.of("1", "2", "3")) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, String> item : seed.check_items.getOrDefault(step, List.of())) {
                    Mark m = om.getOrDefault(step, Map.of()).get(item.get("code"));
                    if (m != null && wanted.equals(m.is_normal)) {
                        rows.add(Map.of("text", m.title));
                    }
                }
                steps.add(rows);
            }
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("header", steps.get(0).isEmpty() ? null
                    : Map.of("heading", seed.step_names.get("1"), "description", "", "details", steps.get(0)));
            summary.put("footer", steps.get(1).isEmpty() ? null
                    : Map.of("caption", seed.step_names.get("2"), "note", "", "entries", steps.get(1)));
            summary.put("body", steps.get(2).isEmpty() ? null
                    : Map.of("name", seed.step_names.get("3"), "type", "", "children", steps.get(2)));
            r.put("title", "200");
            r.put("subtitle", "成功");
            r.put("summary", summary);
            return r;
        });

        server.route("mechanic/maintain/maintain_subject_list", call -> {
            Orders.Order o = store.order(call.get("ordercode"));
            Map<String, Object> r = new LinkedHashMap<>();
            if (o == null) {
                r.put("projectName", "404");
                r.put("projectCode", "工单不存在");
                return r;
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> s : o.subjects) {
                items.add(Map.of("itemName", String.valueOf(s.get("name"))));
            }
            List<Map<String, Object>> parts = new ArrayList<>();
            for (Map<String, Object> p : o.parts) {
                parts.add(Map.of("cname", String.valueOf(p.get("parts_name")), "count", String.valueOf(p.get("parts_num")),
                        "parts_id", String.valueOf(p.get("parts_id"))));
            }
            // the projects the mechanic's check calls for: the items marked to change
            List<Map<String, Object>> added = new ArrayList<>();
            for (Map<String, Object> c : changed(seed, marks.getOrDefault(o.ordercode, Map.of()))) {
                added.add(Map.of("name", c.get("title"), "quantity", partsOf(store, (String) c.get("subject_id")).size()));
            }
            Map<String, Object> customer = new LinkedHashMap<>();
            customer.put("subjectCount", items.size());
            customer.put("subjectItems", items);
            customer.put("cusParts", Map.of("cus_parts_count", parts.size(), "parts", parts));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("customerSubject", customer);
            data.put("projectItems", Map.of("count", added.size(), "items", added));
            r.put("projectName", "200");
            r.put("projectCode", "成功");
            r.put("data", data);
            return r;
        });

        server.route("mechanic/maintain/recommend_subjects", call -> {
            Orders.Order o = store.order(call.get("ordercode"));
            if (o == null) {
                return reply("404", "工单不存在", null);
            }
            // the car's projects recommended earlier and not yet done, and those the check calls for
            List<String> ids = new ArrayList<>();
            Orders.Car car = store.carById(o.car_id);
            if (car != null) {
                for (Map<String, Object> h : car.history) {
                    ids.add(String.valueOf(h.get("subject_id")));
                }
            }
            for (Map<String, Object> c : changed(seed, marks.getOrDefault(o.ordercode, Map.of()))) {
                if (c.get("subject_id") != null && !ids.contains(c.get("subject_id"))) {
                    ids.add((String) c.get("subject_id"));
                }
            }
            List<Map<String, Object>> subjects = new ArrayList<>();
            for (String id : ids) {
                Map<String, Object> s = find(store.list("subjects"), "subject_id", id);
                if (s == null) {
                    continue;
                }
                List<Map<String, Object>> parts = new ArrayList<>();
                for (Map<String, Object> p : partsOf(store, id)) {
                    parts.add(Map.of("parts_name", p.get("parts_name"), "parts_num", 1, "count", "1"));
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", s.get("name"));
                row.put("bool", false);
                row.put("parts", parts);
                subjects.add(row);
            }
            return ok(Map.of("subject", subjects));
        });

        server.route("mechanic/maintain/get_usual_subjects", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : store.list("subjects")) {
                if (Boolean.TRUE.equals(s.get("usual"))) {
                    out.add(subjectRow(s));
                }
            }
            return ok(out);
        });

        server.route("mechanic/maintain/search_subject", call -> {
            String input = call.get("input", "");
            List<Map<String, Object>> tags = new ArrayList<>();
            for (Map<String, Object> s : store.list("subjects")) {
                if (!input.isEmpty() && String.valueOf(s.get("name")).contains(input)) {
                    tags.add(Map.of("tag", s.get("name")));
                }
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("code", tags.isEmpty() ? "404" : "200");
            r.put("title", tags.isEmpty() ? "没有找到相关项目" : "成功");
            r.put("tags", tags);
            return r;
        });

        server.route("mechanic/maintain/get_cid_subjects", call -> {
            List<String> classids = seed.subject_classes.getOrDefault(call.get("class", ""), List.of());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : store.list("subjects")) {
                if (classids.contains(String.valueOf(s.get("classid"))) && s.get("parent") == null) {
                    Map<String, Object> row = subjectRow(s);
                    row.put("have_next", Boolean.TRUE.equals(s.get("package")) ? 1 : 0);
                    rows.add(row);
                }
            }
            return ok(page(call, rows, "list"));
        });

        server.route("mechanic/maintain/get_package_subjects", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : store.list("subjects")) {
                if (call.get("subject_id", "").equals(s.get("parent"))) {
                    rows.add(subjectRow(s));
                }
            }
            Map<String, Object> data = page(call, rows, "list");
            data.put("total", String.valueOf(rows.size()));
            return ok(data);
        });
    }

    /** The board's status of an order: "1" 待诊断, "2" 待施工 (a wash order, or diagnosis or check begun), "3" 已完成. */
    static String boardStatus(Orders.Order o, Map<String, Map<String, Mark>> om) {
        if (o.order_status != 1) {
            return "3";
        }
        return o.channel == Orders.WASH || o.hasStep("ait") || !om.isEmpty() ? "2" : "1";
    }

    static String statusText(String boardStatus) {
        return "1".equals(boardStatus) ? "待诊断" : "2".equals(boardStatus) ? "待施工" : "已完成";
    }

    /** Mine: a project of the order is assigned to the mechanic, or the mechanic has checked it. */
    static boolean mine(Orders.Order o, Map<String, Map<String, Mark>> om, String staffId) {
        for (Map<String, Object> s : o.subjects) {
            if (Arrays.asList(String.valueOf(s.get("operation")).split(",")).contains(staffId)) {
                return true;
            }
        }
        for (Map<String, Mark> step : om.values()) {
            for (Mark m : step.values()) {
                if (staffId.equals(m.staff_id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The field the search key names: car_number, mobile (the customer's), ordercode or vin. */
    static String field(Shop shop, Orders.Order o, String key) {
        switch (key) {
            case "mobile":
                for (Shop.Customer c : shop.customers) {
                    if (c.user_id.equals(o.user_id)) {
                        return c.mobile;
                    }
                }
                return "";
            case "ordercode":
                return o.ordercode;
            case "vin":
                return o.carvin;
            default:
                return o.car_number;
        }
    }

    /** The items marked to change, in step and seed order: {step, code, title, subject_id}. */
    static List<Map<String, Object>> changed(Seed seed, Map<String, Map<String, Mark>> om) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, String>>> step : seed.check_items.entrySet()) {
            for (Map<String, String> item : step.getValue()) {
                Mark m = om.getOrDefault(step.getKey(), Map.of()).get(item.get("code"));
                if (m != null && "2".equals(m.is_normal)) {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("step", step.getKey());
                    c.put("code", item.get("code"));
                    c.put("title", m.title);
                    c.put("subject_id", item.get("subject_id"));
                    out.add(c);
                }
            }
        }
        return out;
    }

    static List<Map<String, Object>> partsOf(Orders store, String subjectId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.list("parts")) {
            if (subjectId != null && subjectId.equals(p.get("subject_id"))) {
                out.add(p);
            }
        }
        return out;
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> m : list) {
            if (value.equals(String.valueOf(m.get(key)))) {
                return m;
            }
        }
        return null;
    }

    static Map<String, Object> subjectRow(Map<String, Object> s) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("subject_id", s.get("subject_id"));
        row.put("name", s.get("name"));
        row.put("hour", s.get("hour"));
        row.put("fee", s.get("fee"));
        return row;
    }

    static String names(List<Map<String, Object>> items, String key) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> m : items) {
            out.add(String.valueOf(m.get(key)));
        }
        return String.join("、", out);
    }

    static Map<String, Object> page(BackendServer.Call call, List<Map<String, Object>> rows, String key) {
        int size = Math.max(1, call.getInt("pagesize", 10));
        int page = Math.max(1, call.getInt("page", 1));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("all_page", Math.max(1, (rows.size() + size - 1) / size));
        data.put(key, rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        return data;
    }

    static String time(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(epochSeconds * 1000));
    }
}
