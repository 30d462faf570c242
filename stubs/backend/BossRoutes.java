package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.reply;

/**
 * The boss's paths of the backend stand-in: work board and tasks, shop figures and
 * targets, study courses and exams, "Find" articles, and the customers of {@link Shop#customers}.
 * What a shop holds before use (tasks, sales, courses, articles...) is read from backend/boss.json;
 * what the app sends (urges, targets, collections, progress, exam answers, comments, customers) is
 * kept in memory and answered from.
 */
public class BossRoutes {

    /** boss.json: every value is a string, lists and objects as the app reads them. */
    static class Seed {
        String mask_video;
        String default_year_target;
        List<Map<String, String>> task_types;
        List<Map<String, Object>> tasks;
        List<Map<String, String>> sales;
        Map<String, Map<String, String>> abilities;
        List<Map<String, String>> stock;
        Map<String, String> stock_task;
        List<Map<String, Object>> courses;
        Map<String, List<String>> purchases;
        Map<String, Map<String, Object>> exams;
        List<Map<String, Object>> articles;
    }

    private final Shop shop;
    private final Seed seed;
    /** Year targets as sent by YEARS_TASK, by year. */
    private final Map<String, String> yearTargets = new HashMap<>();
    private final Map<String, Set<String>> collections = new HashMap<>();
    /** Watch history per staff member: video_id to {minutes, num}, latest last. */
    private final Map<String, LinkedHashMap<String, Map<String, String>>> history = new HashMap<>();
    private final List<Map<String, Object>> examRecords = new ArrayList<>();
    private final List<Map<String, Object>> comments = new ArrayList<>();
    private final Set<String> praises = new LinkedHashSet<>();

    private BossRoutes(Shop shop, Seed seed) {
        this.shop = shop;
        this.seed = seed;
    }

    static void register(BackendServer server) {
        Seed seed;
        try (InputStream in = BossRoutes.class.getResourceAsStream("/backend/boss.json")) {
            seed = BackendServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/boss.json", e);
        }
        new BossRoutes(server.shop, seed).routes(server);
    }

    private void routes(BackendServer server) {
        // Work board
        server.route("user/study/mask_video", call -> ok(Map.of("video_id", seed.mask_video,
                "url", str(course(seed.mask_video), "video_url"))));
        server.route("user/work_board/task_type", call -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> t : seed.task_types) {
                Map<String, String> m = new LinkedHashMap<>(t);
                m.put("count", String.valueOf(tasks(call.get("status", "0"), t.get("task_type"), false, false).size()));
                out.add(m);
            }
            return ok(out);
        });
        server.route("user/work_board/board", call -> {
            String status = call.get("status", "0");
            List<Map<String, Object>> all = tasks(status, call.get("task_type", "10"), false, false);
            List<Map<String, Object>> shown = tasks(status, call.get("task_type", "10"),
                    "1".equals(call.get("is_heavy")), "1".equals(call.get("is_urgent")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : shown) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String k : new String[]{"task_id", "task_type", "status", "car_number", "car_info", "person_name", "remain", "is_heavy", "is_urgent"}) {
                    row.put(k, t.get(k));
                }
                row.put("name", typeName(str(t, "task_type")));
                rows.add(row);
            }
            Map<String, Object> data = page(rows, call);
            data.put("all_count", String.valueOf(all.size()));
            data.put("all_urgent_count", String.valueOf(all.stream().filter(t -> "1".equals(t.get("is_urgent"))).count()));
            data.put("all_heavy_count", String.valueOf(all.stream().filter(t -> "1".equals(t.get("is_heavy"))).count()));
            return ok(data);
        });
        server.route("user/work_board/task_detail", call -> {
            Map<String, Object> t = task(call.get("task_id"));
            if (t == null) {
                return error("任务不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>(t);
            info.remove("task_detail");
            info.put("remain", Double.parseDouble(str(t, "remain")));
            info.putIfAbsent("press_time", "");
            return ok(Map.of("info", info, "task_detail", t.getOrDefault("task_detail", new ArrayList<>())));
        });
        server.route("user/work_board/do_unit", call -> {
            Map<String, Object> t = task(call.get("task_id"));
            if (t == null || !"0".equals(t.get("status"))) {
                return error(t == null ? "任务不存在" : "任务已处理或已过期，无需催办");
            }
            String time = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
            t.put("press_time", time);
            return ok(Map.of("time", time));
        });

        // Shop figures
        server.route("user/store_data/store_income", call -> income(call));
        server.route("user/store_data/query_years_task", call -> {
            String year = call.get("year", String.valueOf(LocalDate.now().getYear()));
            String target = yearTarget(year);
            long earned = 0;
            for (Map<String, String> s : seed.sales) {
                if (String.valueOf(day(s).getYear()).equals(year)) {
                    earned += Long.parseLong(s.get("price"));
                }
            }
            return ok(Map.of("target", target, "min_target", String.valueOf(earned)));
        });
        server.route("user/store_data/years_task", call -> {
            JsonObject target = JsonParser.parseString(call.get("target", "{}")).getAsJsonObject();
            if (!target.has("0")) {
                return error("年任务不能为空");
            }
            yearTargets.put(String.valueOf(LocalDate.now().getYear()), target.toString());
            return ok(null);
        });
        server.route("user/store_data/staff_list", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Shop.Staff s : shop.staff) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("staff_id", s.staff_id);
                row.put("real_name", s.real_name);
                row.put("avatar", s.avatar);
                row.put("total_price", String.valueOf(sum(s.staff_id, null, call.get("y"), call.get("m"))));
                rows.add(row);
            }
            rows.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("total_price")), Long.parseLong((String) a.get("total_price"))));
            return ok(page(rows, call));
        });
        server.route("user/store_data/staff_ability", call -> {
            Shop.Staff s = shop.staffById(call.get("staff_id", ""));
            if (s == null) {
                return error("员工不存在");
            }
            String y = call.get("y"), m = call.get("m");
            Map<String, String> detail = seed.abilities.get(s.staff_id);
            int num = 0;
            for (String v : detail.values()) {
                num += Integer.parseInt(v);
            }
            Map<String, Object> ability = new LinkedHashMap<>();
            ability.put("abilitynum", String.valueOf(num / detail.size()));
            ability.put("abilitydetail", BackendServer.GSON.toJson(detail));
            ability.put("real_name", s.real_name);
            ability.put("avatar", s.avatar);
            ability.put("staff_id", s.staff_id);
            Map<String, Object> achievement = new LinkedHashMap<>();
            long total = sum(s.staff_id, null, y, m);
            achievement.put("total_price", String.valueOf(total));
            achievement.put("price", String.valueOf(total));
            achievement.put("car_num", String.valueOf(count(s.staff_id, null, y, m)));
            for (String kind : new String[]{"wash", "insurance", "retail", "maintain", "repair"}) {
                achievement.put(kind + "_total", String.valueOf(sum(s.staff_id, kind, y, m)));
                achievement.put(kind + "_count", String.valueOf(count(s.staff_id, kind, y, m)));
            }
            long monthTarget = monthTarget(Integer.parseInt(y), Integer.parseInt(m)) / Math.max(1, shop.staff.size());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("task", percent(total, monthTarget));
            data.put("y", y);
            data.put("m", m);
            data.put("time", y + "-" + m);                  // the month the ability was assessed for
            data.put("ability", ability);
            data.put("achievement", achievement);
            return ok(data);
        });
        server.route("user/store_data/store_stock_sale", call -> {
            long[] now = partsTotals(period(call, 0)), before = partsTotals(period(call, 1));
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> p : partsByClass(period(call, 0))) {
                list.add(Map.of("class_name", p.get("class_name"), "sales_price_p", p.get("parts_percent")));
            }
            Map<String, String> sale = new LinkedHashMap<>();
            sale.put("saleroom", String.valueOf(now[0]));
            sale.put("profit", String.valueOf(now[1]));
            sale.put("s_mom", change(now[0], before[0]));
            sale.put("p_mom", change(now[1], before[1]));
            sale.put("sales_price_p", percent(now[1], now[0]));
            return ok(Map.of("sale", sale, "sale_list", list));
        });
        server.route("user/store_data/store_stock_list", call -> {
            Map<String, Object> data = page(partsByClass(period(call, 0)), call);
            data.put("sale_list", data.remove("list"));
            return ok(data);
        });
        server.route("user/store_data/store_stock_save", call -> {
            LocalDate[] period = period(call, 0);
            long stock = 0, sold = partsTotals(period)[0], unsalable = 0;
            for (Map<String, String> p : seed.stock) {
                stock += Long.parseLong(p.get("stock"));
                unsalable += Long.parseLong(p.get("unsalable"));
            }
            Map<String, String> save = new LinkedHashMap<>();
            save.put("inventory", String.valueOf(stock));
            save.put("unsalable", String.valueOf(unsalable));
            save.put("turnover", percent(sold, stock));
            save.put("day", String.valueOf(sold == 0 ? 0 : stock * ChronoUnit.DAYS.between(period[0], period[1]) / sold));
            Map<String, String> task = Map.of("turnover", seed.stock_task.get("turnover"), "days", seed.stock_task.get("days"));
            return ok(Map.of("save", save, "task", task));
        });
        server.route("user/store_data/task_set", call -> {
            int turnover = call.getInt("turnover", -1), days = call.getInt("days", -1);
            if (turnover < 0 || turnover > 100 || days <= 0) {
                return error("请设置正确的周转率和天数");
            }
            seed.stock_task.put("turnover", String.valueOf(turnover));
            seed.stock_task.put("days", String.valueOf(days));
            return ok(null);
        });
        server.route("user/store_data/task_status", call -> taskStatus(call));

        // Study
        server.route("user/study/banner", call -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, Object> c : seed.courses) {
                if ("1".equals(c.get("banner"))) {
                    out.add(Map.of("video_id", str(c, "video_id"), "url", str(c, "video_url"), "image_url", str(c, "image"),
                            "is_live", str(c, "is_live"), "title", str(c, "title")));
                }
            }
            return ok(out);
        });
        server.route("user/study/video_list_index", call -> emptyAs203(page(courseRows(call, seed.courses), call)));
        BackendServer.Route collect = call -> {
            if (course(call.get("video_id")) == null) {
                return error("课程不存在");
            }
            Set<String> mine = collections.computeIfAbsent(call.staff.staff_id, k -> new LinkedHashSet<>());
            // The course page's recommended rows send ADD_COLLECTION to cancel too: there it toggles.
            if (mine.remove(call.get("video_id"))) {
                return reply("200", "取消收藏成功", null);
            }
            if (call.path.endsWith("del_collection")) {
                return error("未收藏该课程");
            }
            mine.add(call.get("video_id"));
            return reply("200", "收藏成功", null);
        };
        server.route("user/study/add_collection", collect);
        server.route("user/study/del_collection", collect);
        server.route("user/study/video_list_type", call -> {
            Map<String, Object> c = course(call.get("video_id"));
            if (c == null) {
                return error("课程不存在");
            }
            Map<String, Object> data = courseDetail(call, c);
            data.put("v_id", str(c, "video_id"));
            // The course itself is its first part (the app keeps the first part's id as the course's), then its own parts.
            List<Map<String, Object>> parts = new ArrayList<>(List.of(courseDetail(call, c)));
            for (Object p : (List<?>) c.get("parts")) {
                Map<String, Object> part = new LinkedHashMap<>(courseDetail(call, c));
                part.putAll(cast(p));
                parts.add(part);
            }
            data.put("list", parts);
            return ok(data);
        });
        server.route("user/study/recommend_list", call -> {
            List<Map<String, Object>> others = new ArrayList<>();
            for (Map<String, Object> c : seed.courses) {
                if (!str(c, "video_id").equals(call.get("video_id"))) {
                    others.add(c);
                }
            }
            return ok(Map.of("list", courseRows(call, others)));
        });
        server.route("user/study/add_play_num", call -> {
            Map<String, Object> c = course(call.get("video_id"));
            if (c != null) {
                c.put("playnum", String.valueOf(Integer.parseInt(str(c, "playnum")) + 1));
            }
            return ok(null);
        });
        server.route("user/study/user_video_study", call -> {
            if (course(call.get("video_id")) == null) {
                return error("课程不存在");
            }
            LinkedHashMap<String, Map<String, String>> mine = history.computeIfAbsent(call.staff.staff_id, k -> new LinkedHashMap<>());
            mine.remove(call.get("video_id"));
            mine.put(call.get("video_id"), Map.of("minutes", call.get("minutes", "0"), "num", call.get("history", "0%")));
            return ok(null);
        });
        server.route("user/study/get_question", call -> {
            Map<String, Object> exam = seed.exams.get(call.get("exam_id", ""));
            if (exam == null) {
                return error("试卷不存在");
            }
            List<Map<String, Object>> questions = new ArrayList<>();
            for (Object q : (List<?>) exam.get("question")) {
                Map<String, Object> shown = new LinkedHashMap<>(cast(q));
                shown.remove("answer");
                shown.remove("analysis");
                questions.add(shown);
            }
            return ok(Map.of("exam_id", call.get("exam_id"), "question", questions));
        });
        server.route("user/study/submit_exam", call -> {
            Map<String, Object> exam = seed.exams.get(call.get("exam_id", ""));
            if (exam == null) {
                return error("试卷不存在");
            }
            Map<String, String> answers = BackendServer.GSON.fromJson(call.get("data", "{}"), new TypeToken<Map<String, String>>() { }.getType());
            List<Map<String, Object>> wrong = new ArrayList<>();
            List<?> questions = (List<?>) exam.get("question");
            for (Object o : questions) {
                Map<String, Object> q = new LinkedHashMap<>(cast(o));
                String given = answers.getOrDefault(str(q, "question_id"), "");
                if (!letters(given).equals(letters(str(q, "answer")))) {
                    q.put("answer_u", given);
                    wrong.add(q);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("num", wrong.size());
            result.put("totalnum", String.valueOf(questions.size()));
            result.put("wrong", wrong);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("a_id", String.valueOf(examRecords.size() + 1));
            record.put("staff_id", call.staff.staff_id);
            record.put("video_id", call.get("video_id"));
            record.put("score", String.valueOf(100 * (questions.size() - wrong.size()) / questions.size()));
            record.put("test_paper_name", str(exam, "name"));
            record.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            record.put("result", result);
            examRecords.add(record);
            return ok(result);
        });
        server.route("user/study/my_exam", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = examRecords.size() - 1; i >= 0; i--) {
                Map<String, Object> r = examRecords.get(i);
                if (call.staff.staff_id.equals(r.get("staff_id"))) {
                    Map<String, Object> c = course(str(r, "video_id"));
                    Map<String, Object> row = new LinkedHashMap<>(r);
                    row.remove("result");
                    row.put("url", c == null ? "" : str(c, "video_url"));
                    row.put("image", c == null ? "" : str(c, "image"));
                    rows.add(row);
                }
            }
            return ok(page(rows, call));
        });
        server.route("user/study/my_exam_detail", call -> {
            for (Map<String, Object> r : examRecords) {
                if (r.get("a_id").equals(call.get("a_id")) && call.staff.staff_id.equals(r.get("staff_id"))) {
                    return ok(r.get("result"));
                }
            }
            return error("考试记录不存在");
        });
        server.route("user/study/my_video", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : seed.purchases.getOrDefault(call.staff.staff_id, new ArrayList<>())) {
                Map<String, Object> c = course(id);
                rows.add(Map.of("video_id", id, "url", str(c, "video_url"), "title", str(c, "title"), "image", str(c, "image"), "total_fee", str(c, "price")));
            }
            return ok(page(rows, call));
        });
        server.route("user/study/my_history", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Map.Entry<String, Map<String, String>>> seen = new ArrayList<>(history.getOrDefault(call.staff.staff_id, new LinkedHashMap<>()).entrySet());
            for (int i = seen.size() - 1; i >= 0; i--) {
                Map<String, Object> c = course(seen.get(i).getKey());
                Map<String, Object> row = new LinkedHashMap<>(Map.of("video_id", seen.get(i).getKey(), "url", str(c, "video_url"), "title", str(c, "title"), "image", str(c, "image")));
                row.putAll(seen.get(i).getValue());
                rows.add(row);
            }
            return ok(page(rows, call));
        });
        server.route("user/study/my_collection", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : collections.getOrDefault(call.staff.staff_id, new LinkedHashSet<>())) {
                Map<String, Object> c = course(id);
                rows.add(Map.of("video_id", id, "url", str(c, "video_url"), "title", str(c, "title"), "image", str(c, "image"), "time", ""));
            }
            return ok(page(rows, call));
        });

        // Find
        server.route("user/find/find_index", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : seed.articles) {
                Map<String, Object> row = articleCounts(call, a);
                row.put("articleid", a.get("articleid"));
                row.put("title", a.get("title"));
                row.put("image", a.get("image"));
                row.put("time", dateOf(a));
                rows.add(row);
            }
            return emptyAs203(page(rows, call));
        });
        server.route("user/find/find_article_detail", call -> {
            Map<String, Object> a = article(call.get("articleid"));
            if (a == null) {
                return error("文章不存在");
            }
            a.put("readnum", String.valueOf(Integer.parseInt(str(a, "readnum")) + 1));
            Map<String, Object> info = articleCounts(call, a);
            for (String k : new String[]{"title", "author", "content", "readnum"}) {
                info.put(k, a.get(k));
            }
            info.put("time", String.valueOf(LocalDate.parse(dateOf(a)).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
            info.put("now_time", String.valueOf(System.currentTimeMillis() / 1000));
            return ok(Map.of("info", info));
        });
        server.route("user/find/get_comment", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                Map<String, Object> c = comments.get(i);
                if (c.get("articleid").equals(call.get("articleid"))) {
                    Map<String, Object> row = new LinkedHashMap<>(c);
                    row.put("praise", String.valueOf(praiseCount("c" + c.get("c_id"))));
                    row.put("is_praise", praises.contains(call.staff.staff_id + ":c" + c.get("c_id")) ? "1" : "0");
                    rows.add(row);
                }
            }
            if ("2".equals(call.get("type"))) {
                rows.sort((a, b) -> Integer.parseInt((String) b.get("praise")) - Integer.parseInt((String) a.get("praise")));
            }
            Map<String, Object> data = page(rows, call);
            data.put("now_time", String.valueOf(System.currentTimeMillis() / 1000));
            return emptyAs203(data);
        });
        server.route("user/find/do_article_comment", call -> comment(call, null));
        server.route("user/find/do_replay_comment", call -> {
            Map<String, Object> to = null;
            for (Map<String, Object> c : comments) {
                if (c.get("c_id").equals(call.get("c_id"))) {
                    to = c;
                }
            }
            return to == null ? error("评论不存在") : comment(call, to);
        });
        server.route("user/find/do_article_praise", call -> article(call.get("articleid")) == null ? error("文章不存在")
                : praise(call, "a" + call.get("articleid")));
        server.route("user/find/do_comment_praise", call -> praise(call, "c" + call.get("c_id")));

        // Customers (Shop.customers, shared with the service advisor)
        server.route("user/ucenter/consume_list", call -> {
            String query = call.get("query", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            int[] counts = new int[4];
            synchronized (shop) {
                for (Shop.Customer c : shop.customers) {
                    if (!query.isEmpty() && !c.store_alias.contains(query) && !c.mobile.contains(query) && !c.unit_full_name.contains(query)) {
                        continue;
                    }
                    counts[Integer.parseInt(c.consume_type)]++;
                    if (c.consume_type.equals(call.get("consume_type")) || "5".equals(call.get("consume_type", "5"))) {
                        rows.add(Map.of("user_id", c.user_id, "store_alias", c.store_alias, "mobile", c.mobile, "is_unit", c.is_unit));
                    }
                }
            }
            Map<String, Object> data = page(rows, call);
            data.put("a_count", String.valueOf(counts[0]));
            data.put("b_count", String.valueOf(counts[1]));
            data.put("c_count", String.valueOf(counts[2]));
            data.put("d_count", String.valueOf(counts[3]));
            data.put("all_count", String.valueOf(counts[0] + counts[1] + counts[2] + counts[3]));
            return ok(data);
        });
        server.route("user/ucenter/check_local_mobile", call -> {
            List<String> known = new ArrayList<>();
            for (String m : BackendServer.GSON.<List<String>>fromJson(call.get("mobile", "[]"), new TypeToken<List<String>>() { }.getType())) {
                if (shop.customerByMobile(m) != null) {
                    known.add(m);
                }
            }
            return ok(Map.of("list", known));
        });
        server.route("user/ucenter/user_label", call -> {
            Set<String> labels = new LinkedHashSet<>(List.of("老客户", "VIP", "车队", "新客户"));
            for (Shop.Customer c : shop.customers) {
                for (String l : c.label.split("\\|\\|")) {
                    if (!l.isEmpty()) {
                        labels.add(l);
                    }
                }
            }
            return ok(Map.of("label", new ArrayList<>(labels)));
        });
        server.route("user/ucenter/add_new_customer", call -> {
            String mobile = call.get("mobile", "");
            if (mobile.isEmpty() || call.get("store_alias", "").isEmpty()) {
                return error("请填写姓名和手机号");
            }
            if (shop.customerByMobile(mobile) != null) {
                return error("该手机号已是本店客户");
            }
            Shop.Customer c = new Shop.Customer();
            c.is_unit = call.get("is_unit", "0");
            c.store_alias = call.get("store_alias");
            c.mobile = mobile;
            c.sex = call.get("sex", "");
            c.unit_full_name = call.get("unit_full_name", "");
            c.label = call.get("label", "");
            c.birthday = call.get("birthday", "");
            c.address = call.get("address", "");
            c.source = "门店录入";
            shop.addCustomer(c);
            return ok(Map.of("user_id", c.user_id));
        });
        server.route("user/ucenter/get_one_consume", call -> {
            Shop.Customer c = shop.customerById(call.get("user_id", ""));
            if (c == null) {
                return error("客户不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("store_alias", c.store_alias);
            data.put("mobile", c.mobile);
            data.put("is_unit", c.is_unit);
            data.put("unit_full_name", c.unit_full_name);
            data.put("birthday", c.birthday);
            data.put("address", c.address);
            data.put("source", c.source);
            data.put("label", c.label);
            data.put("year_num", String.valueOf(shop.orders.ofCustomer(c.user_id).size()));
            data.put("user_consume", String.valueOf(consumed(c.user_id)));
            return ok(data);
        });
        customerEdit(server, "change_customer_birthday", "birthday");
        customerEdit(server, "change_customer_label", "label");
        customerEdit(server, "change_user_mobile", "mobile");
        customerEdit(server, "change_user_name", "store_alias");
        customerEdit(server, "change_comp_name", "unit_full_name");
        customerEdit(server, "change_customer_address", "address");
    }

    // ---- work board ----

    private List<Map<String, Object>> tasks(String status, String type, boolean heavy, boolean urgent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : seed.tasks) {
            if (status.equals(t.get("status")) && ("10".equals(type) || type.equals(t.get("task_type")))
                    && (!heavy || "1".equals(t.get("is_heavy"))) && (!urgent || "1".equals(t.get("is_urgent")))) {
                out.add(t);
            }
        }
        return out;
    }

    private Map<String, Object> task(String id) {
        for (Map<String, Object> t : seed.tasks) {
            if (t.get("task_id").equals(id)) {
                return t;
            }
        }
        return null;
    }

    private String typeName(String type) {
        for (Map<String, String> t : seed.task_types) {
            if (t.get("task_type").equals(type)) {
                return t.get("name");
            }
        }
        return "";
    }

    // ---- shop figures ----

    private static LocalDate day(Map<String, String> sale) {
        return LocalDate.now().minusDays(Long.parseLong(sale.get("days_ago")));
    }

    private long sum(String staffId, String kind, String y, String m) {
        long total = 0;
        for (Map<String, String> s : sales(staffId, kind, y, m)) {
            total += Long.parseLong(s.get("price"));
        }
        return total;
    }

    private int count(String staffId, String kind, String y, String m) {
        return sales(staffId, kind, y, m).size();
    }

    private List<Map<String, String>> sales(String staffId, String kind, String y, String m) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> s : seed.sales) {
            LocalDate d = day(s);
            if ((staffId == null || staffId.equals(s.get("staff_id"))) && (kind == null || kind.equals(s.get("kind")))
                    && (y == null || String.valueOf(d.getYear()).equals(y)) && (m == null || d.getMonthValue() == Integer.parseInt(m))) {
                out.add(s);
            }
        }
        return out;
    }

    /** The year's target as YEARS_TASK saved it; a year never set has the shop's default, spread evenly. */
    private String yearTarget(String year) {
        String target = yearTargets.get(year);
        if (target == null) {
            long total = Long.parseLong(seed.default_year_target);
            JsonObject even = new JsonObject();
            even.addProperty("0", String.valueOf(total));
            for (int i = 1; i <= 12; i++) {
                even.addProperty(String.valueOf(i), String.valueOf(total / 12));
            }
            target = even.toString();
        }
        return target;
    }

    private long monthTarget(int year, int month) {
        return JsonParser.parseString(yearTarget(String.valueOf(year))).getAsJsonObject().get(String.valueOf(month)).getAsLong();
    }

    private static String percent(long part, long whole) {
        return (whole <= 0 ? 0 : part * 100 / whole) + "%";
    }

    /** STORE_INCOME: each day of the chosen day's month (date=1) or each month of its year (date=2). */
    private Object income(BackendServer.Call call) {
        LocalDate at = Instant.ofEpochSecond(Long.parseLong(call.get("time", "0"))).atZone(ZoneId.systemDefault()).toLocalDate();
        boolean byDay = !"2".equals(call.get("date"));
        TreeMap<Integer, long[]> slots = new TreeMap<>();
        int last = byDay ? at.lengthOfMonth() : 12;
        for (int i = 1; i <= last; i++) {
            slots.put(i, new long[3]);
        }
        for (Map<String, String> s : seed.sales) {
            LocalDate d = day(s);
            if (d.getYear() == at.getYear() && (!byDay || d.getMonthValue() == at.getMonthValue())) {
                long[] slot = slots.get(byDay ? d.getDayOfMonth() : d.getMonthValue());
                slot[0] += Long.parseLong(s.get("price"));
                slot[1] += Long.parseLong(s.get("price")) - Long.parseLong(s.get("cost"));
                slot[2]++;
            }
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (Map.Entry<Integer, long[]> e : slots.entrySet()) {
            long[] v = e.getValue();
            long target = byDay ? monthTarget(at.getYear(), at.getMonthValue()) / last : monthTarget(at.getYear(), e.getKey());
            Map<String, String> row = new LinkedHashMap<>();
            row.put(byDay ? "d" : "m", String.valueOf(e.getKey()));
            row.put("price", String.valueOf(v[0]));
            row.put("profits", String.valueOf(v[1]));
            row.put("car_val", String.valueOf(v[2] == 0 ? 0 : v[0] / v[2]));
            row.put("in_factory_num", String.valueOf(v[2]));
            row.put("target_line", String.valueOf(target));
            list.add(row);
        }
        long monthTarget = monthTarget(at.getYear(), at.getMonthValue());
        String year = String.valueOf(at.getYear());
        long yearTarget = JsonParser.parseString(yearTarget(year)).getAsJsonObject().get("0").getAsLong();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("task_m", percent(sum(null, null, year, String.valueOf(at.getMonthValue())), monthTarget));
        data.put("task_m_money", String.valueOf(monthTarget));
        data.put("task_y", percent(sum(null, null, year, null), yearTarget));
        data.put("task_y_money", String.valueOf(yearTarget));
        data.put("list", list);
        return ok(data);
    }

    /** TASK_STATUS: the tasks of the period asked for, counted by state, per staff member and per task type. */
    private Object taskStatus(BackendServer.Call call) {
        LocalDate[] period = period(call, 0);
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Map<String, Object> t : seed.tasks) {
            if (in(LocalDate.now().minusDays(Long.parseLong(str(t, "days_ago"))), period)) {
                tasks.add(t);
            }
        }
        Map<String, Object> work = counts(tasks);
        for (String k : new String[]{"appoint", "arrival", "undone", "done", "inval"}) {
            work.put(k + "_p", percent(Long.parseLong((String) work.get(k)), tasks.size()));
        }
        work.put("appoint_p1", work.get("appoint_p"));
        // converted: the task's car came in and has an order in the shop
        int converted = 0;
        for (Map<String, Object> t : tasks) {
            converted += "1".equals(t.get("arrival")) && hasOrder(str(t, "car_number")) ? 1 : 0;
        }
        work.put("other_consume", String.valueOf(converted));
        work.put("other_consume_p", percent(converted, Long.parseLong((String) work.get("arrival"))));
        List<Map<String, Object>> staff = new ArrayList<>();
        for (Shop.Staff s : shop.staff) {
            List<Map<String, Object>> own = new ArrayList<>();
            for (Map<String, Object> t : tasks) {
                if (s.real_name.equals(t.get("person_name"))) {
                    own.add(t);
                }
            }
            Map<String, Object> c = counts(own);
            staff.add(Map.of("staff_id", s.staff_id, "real_name", s.real_name, "appoint", c.get("appoint"), "arrival", c.get("arrival")));
        }
        List<Map<String, Object>> types = new ArrayList<>();
        for (Map<String, String> type : seed.task_types) {
            if (!"10".equals(type.get("task_type"))) {
                List<Map<String, Object>> all = new ArrayList<>();
                for (Map<String, Object> t : tasks) {
                    if (type.get("task_type").equals(t.get("task_type"))) {
                        all.add(t);
                    }
                }
                Map<String, Object> c = counts(all);
                c.put("task_name", type.get("name"));
                types.add(c);
            }
        }
        return ok(Map.of("work_info", work, "staff_list", staff, "task_list", types));
    }

    private boolean hasOrder(String carNumber) {
        for (Orders.Order o : shop.orders.all()) {
            if (o.car_number.equals(carNumber) && o.order_status != Orders.APPOINTMENT && o.order_status != Orders.INQUIRY) {
                return true;
            }
        }
        return false;
    }

    /**
     * The days [from, to) of the period a call asks for: the day (date 1), month (date 2, or none, as the
     * parts pages ask) or quarter (date 3) that holds its time (epoch seconds); back 1 is the period before.
     */
    private static LocalDate[] period(BackendServer.Call call, int back) {
        LocalDate at = Instant.ofEpochSecond(Long.parseLong(call.get("time", String.valueOf(System.currentTimeMillis() / 1000))))
                .atZone(ZoneId.systemDefault()).toLocalDate();
        switch (call.get("date", "2")) {
            case "1":
                return new LocalDate[]{at.minusDays(back), at.minusDays(back - 1)};
            case "3":
                LocalDate quarter = at.withDayOfMonth(1).withMonth((at.getMonthValue() - 1) / 3 * 3 + 1).minusMonths(3L * back);
                return new LocalDate[]{quarter, quarter.plusMonths(3)};
            default:
                LocalDate month = at.withDayOfMonth(1).minusMonths(back);
                return new LocalDate[]{month, month.plusMonths(1)};
        }
    }

    private static boolean in(LocalDate day, LocalDate[] period) {
        return !day.isBefore(period[0]) && day.isBefore(period[1]);
    }

    /** The parts sales (retail and maintenance) of the period. */
    private List<Map<String, String>> partsSales(LocalDate[] period) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> s : seed.sales) {
            if (("retail".equals(s.get("kind")) || "maintain".equals(s.get("kind"))) && in(day(s), period)) {
                out.add(s);
            }
        }
        return out;
    }

    /** The period's parts sales: {saleroom, profit}. */
    private long[] partsTotals(LocalDate[] period) {
        long[] totals = new long[2];
        for (Map<String, String> s : partsSales(period)) {
            totals[0] += Long.parseLong(s.get("price"));
            totals[1] += Long.parseLong(s.get("price")) - Long.parseLong(s.get("cost"));
        }
        return totals;
    }

    /** The part classes sold in the period, most sold first, with their share of its parts sales. */
    private List<Map<String, String>> partsByClass(LocalDate[] period) {
        long total = partsTotals(period)[0];
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> p : seed.stock) {
            long sold = 0;
            for (Map<String, String> s : partsSales(period)) {
                sold += p.get("class_name").equals(s.get("class_name")) ? Long.parseLong(s.get("price")) : 0;
            }
            if (sold > 0) {
                rows.add(Map.of("class_name", p.get("class_name"), "parts_brand", p.get("parts_brand"),
                        "parts_percent", percent(sold, total), "sales_price", String.valueOf(sold)));
            }
        }
        rows.sort((a, b) -> Long.compare(Long.parseLong(b.get("sales_price")), Long.parseLong(a.get("sales_price"))));
        return rows;
    }

    /** The change against the period before, in percent ("0%" when that one sold nothing). */
    private static String change(long now, long before) {
        return (before <= 0 ? 0 : (now - before) * 100 / before) + "%";
    }

    private static Map<String, Object> counts(List<Map<String, Object>> tasks) {
        int appoint = 0, arrival = 0, undone = 0, done = 0, inval = 0;
        for (Map<String, Object> t : tasks) {
            appoint += "1".equals(t.get("appoint")) ? 1 : 0;
            arrival += "1".equals(t.get("arrival")) ? 1 : 0;
            undone += "0".equals(t.get("status")) ? 1 : 0;
            done += "1".equals(t.get("status")) ? 1 : 0;
            inval += "2".equals(t.get("status")) ? 1 : 0;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", String.valueOf(tasks.size()));
        m.put("appoint", String.valueOf(appoint));
        m.put("arrival", String.valueOf(arrival));
        m.put("undone", String.valueOf(undone));
        m.put("done", String.valueOf(done));
        m.put("inval", String.valueOf(inval));
        return m;
    }

    // ---- study ----

    private Map<String, Object> course(String id) {
        for (Map<String, Object> c : seed.courses) {
            if (c.get("video_id").equals(id)) {
                return c;
            }
        }
        return null;
    }

    private String coll(BackendServer.Call call, Map<String, Object> c) {
        return collections.getOrDefault(call.staff.staff_id, Set.of()).contains(str(c, "video_id")) ? "1" : "0";
    }

    private List<Map<String, Object>> courseRows(BackendServer.Call call, List<Map<String, Object>> courses) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : courses) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : new String[]{"video_id", "title", "image", "teacher", "price", "buynum", "likenum", "playnum", "is_new"}) {
                row.put(k, c.get(k));
            }
            row.put("url", c.get("video_url"));
            row.put("user_coll", coll(call, c));
            rows.add(row);
        }
        return rows;
    }

    private Map<String, Object> courseDetail(BackendServer.Call call, Map<String, Object> c) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : new String[]{"video_id", "title", "brief", "image", "video_url", "exam_id"}) {
            data.put(k, c.get(k));
        }
        data.put("auto_url", c.get("video_url"));
        data.put("user_coll", coll(call, c));
        boolean bought = "0".equals(c.get("price")) || seed.purchases.getOrDefault(call.staff.staff_id, List.of()).contains(str(c, "video_id"));
        data.put("is_buy", bought ? "1" : "0");
        return data;
    }

    /** "A,C," and "C,A" are the same answer. */
    private static String letters(String answer) {
        return answer.replace(",", "").chars().sorted().collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();
    }

    // ---- find ----

    private Map<String, Object> article(String id) {
        for (Map<String, Object> a : seed.articles) {
            if (a.get("articleid").equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static String dateOf(Map<String, Object> a) {
        return LocalDate.now().minusDays(Long.parseLong(str(a, "days_ago"))).toString();
    }

    private Map<String, Object> articleCounts(BackendServer.Call call, Map<String, Object> a) {
        int n = 0;
        for (Map<String, Object> c : comments) {
            n += c.get("articleid").equals(a.get("articleid")) ? 1 : 0;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("commentnum", String.valueOf(n));
        m.put("praisenum", String.valueOf(praiseCount("a" + a.get("articleid"))));
        m.put("is_praise", praises.contains(call.staff.staff_id + ":a" + a.get("articleid")) ? "1" : "0");
        return m;
    }

    private synchronized Object comment(BackendServer.Call call, Map<String, Object> to) {
        if (article(call.get("articleid")) == null) {
            return error("文章不存在");
        }
        if (call.get("content", "").trim().isEmpty()) {
            return error("评论内容不能为空");
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("c_id", String.valueOf(comments.size() + 1));
        c.put("user_id", call.staff.staff_id);
        c.put("username", call.staff.real_name);
        c.put("content", call.get("content"));
        c.put("createdate", String.valueOf(System.currentTimeMillis() / 1000));
        c.put("fid", to == null ? "0" : to.get("c_id"));
        c.put("original", to == null ? "" : to.get("content"));
        c.put("to_user_id", to == null ? "" : to.get("user_id"));
        c.put("to_username", to == null ? "" : to.get("username"));
        c.put("articleid", call.get("articleid"));
        comments.add(c);
        return ok(null);
    }

    /** A like: once per staff member; liking again takes it back. */
    private synchronized Object praise(BackendServer.Call call, String what) {
        String key = call.staff.staff_id + ":" + what;
        if (!praises.remove(key)) {
            praises.add(key);
        }
        return ok(Map.of("praise", String.valueOf(praiseCount(what))));
    }

    private int praiseCount(String what) {
        int n = 0;
        for (String p : praises) {
            n += p.endsWith(":" + what) ? 1 : 0;
        }
        return n;
    }

    // ---- customers ----

    private void customerEdit(BackendServer server, String path, String field) {
        server.route("user/ucenter/" + path, call -> {
            Shop.Customer c = shop.customerById(call.get("user_id", ""));
            String value = call.get(field);
            if (c == null || value == null) {
                return error(c == null ? "客户不存在" : "参数错误");
            }
            if ("mobile".equals(field)) {
                Shop.Customer other = shop.customerByMobile(value);
                if (other != null && other != c) {
                    return error("该手机号已是本店客户");
                }
            }
            Shop.Customer.class.getField(field).set(c, value);
            return ok(null);
        });
    }

    /** What the customer has paid for in the shop's orders: subjects' fees and parts' fee times number. */
    private long consumed(String userId) {
        double total = 0;
        for (Orders.Order o : shop.orders.ofCustomer(userId)) {
            for (Map<String, Object> s : o.subjects) {
                total += number(s.getOrDefault("reality_fee", s.get("fee")));
            }
            for (Map<String, Object> p : o.parts) {
                total += number(p.get("parts_fee")) * Math.max(1, number(p.get("parts_num")));
            }
        }
        return Math.round(total);
    }

    private static double number(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- common ----

    /** One page of rows: page from 1, pagesize rows; data.{all_page, list}. */
    private static <T> Map<String, Object> page(List<T> rows, BackendServer.Call call) {
        int size = Math.max(1, call.getInt("pagesize", 10));
        int page = Math.max(1, call.getInt("page", 1));
        int from = Math.min(rows.size(), (page - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("all_page", (rows.size() + size - 1) / size);
        data.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return data;
    }

    /** The study and Find lists answer an empty page with 203. */
    private static Object emptyAs203(Map<String, Object> data) {
        return ((List<?>) data.get("list")).isEmpty() ? reply("203", "暂无数据", data) : ok(data);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    private static String str(Map<String, ?> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v == null ? "" : String.valueOf(v);
    }
}
