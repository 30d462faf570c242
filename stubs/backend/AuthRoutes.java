/*
 * Handles the paths shared by all roles: logging in and out, sending and checking verification
 * codes, activating an account, changing the mobile number, listing roles, profile and avatar
 * edits, file upload, and the shop and store texts. Logging in either matches `logins` against
 * each staff member's account plus password digest, or checks a mobile number and code through the
 * Shop. A successful login opens a session and returns the staff details. Each handler reads or
 * changes the one Shop object in place, so a change such as a new mobile or store field shows in
 * later calls.
 */
package backend;

import com.garviro.project_base_config.utill.DigestUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.reply;

/** The backend stand-in's paths that every role shares: log in and out, codes, roles, own profile, shop. */
class AuthRoutes {

    static void register(BackendServer server) {
        Shop shop = server.shop;

        server.publicRoute("store_staff/staff_user/staff", call -> {
            if ("DELETE".equals(call.method)) {
                server.endSession(call);
                return reply("202", "已退出登录", null);
            }
            Shop.Staff staff;
            if (call.get("logins") != null) {
                staff = byLogins(shop, call.get("logins"));
                if (staff == null) {
                    return reply("601", "账号或密码错误", null);
                }
            } else {
                staff = shop.staffByMobile(call.get("mobile", ""));
                if (staff == null) {
                    return reply("404", "该手机号未注册", null);
                }
                if (!shop.checkCode(staff.mobile, call.get("code"))) {
                    return reply("602", "验证码错误", null);
                }
            }
            server.startSession(call, staff);
            return reply("202", "登录成功", loginData(staff));
        });
        BackendServer.Route sendCode = call -> {
            String mobile = call.get("mobile", "");
            if (!mobile.matches("1\\d{10}")) {
                return error("请输入正确的手机号码");
            }
            shop.sendCode(mobile);
            return reply("200", "验证码已发送", null);
        };
        server.publicRoute("store_staff/send_code/send_mobile", sendCode);
        server.route("store_staff/staff_user/send_msg", sendCode);
        server.publicRoute("store_staff/staff_user/active_user", call -> {
            Shop.Staff staff = shop.staffById(call.get("staff_id", ""));
            if (staff == null) {
                return error("员工不存在");
            }
            if (!shop.checkCode(call.get("mobile"), call.get("code"))) {
                return error("验证码错误");
            }
            staff.mobile = call.get("mobile");
            staff.is_active = "1";
            return ok(null);
        });
        server.route("store_staff/staff_user/mobile_update", call -> {
            if (!shop.checkCode(call.get("mobile"), call.get("code"))) {
                return error("验证码错误");
            }
            call.staff.mobile = call.get("mobile");
            return reply("200", "手机号修改成功", null);
        });
        server.route("user/ucenter/role_list", call -> {
            List<Shop.Role> mine = new ArrayList<>();
            for (Shop.Role role : shop.roles) {
                if (call.staff.positions.contains(role.role_id)) {
                    mine.add(role);
                }
            }
            return ok(mine);
        });
        server.route("user/ucenter/user_info", call -> {
            Shop.Staff s = call.staff;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("real_name", s.real_name);
            d.put("username", s.username);
            d.put("depart_name", s.depart_name);
            d.put("role_name", roleName(shop, s.positions.get(0)));
            d.put("mobile", s.mobile);
            d.put("avatar", s.avatar.isEmpty() ? "" : server.fileUrl(s.avatar));
            return ok(d);
        });
        server.route("user/ucenter/change_real_name", call -> {
            String name = call.get("real_name", "");
            if (name.isEmpty()) {
                return error("请输入姓名");
            }
            call.staff.real_name = name;
            return ok(null);
        });
        server.route("order/order_queue/upload_file", call -> {
            List<String> names = new ArrayList<>();
            for (BackendServer.Upload upload : call.files.values()) {
                names.add(shop.storeFile(upload.fileName, upload.bytes));
            }
            if (names.isEmpty()) {
                return error("没有文件");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("names", String.join(",", names));
            Map<String, Object> r = ok(d);
            if ("1".equals(call.get("avatar"))) {
                r.put("code", 200);
            }
            return r;
        });
        server.route("data_center/privateinfo/staff_avatar2", call -> {
            String avatar = call.get("avatar", "");
            if (shop.file(avatar) == null) {
                return error("头像不存在");
            }
            call.staff.avatar = avatar;
            return ok(Map.of("image_url", server.fileUrl(avatar)));
        });
        server.route("user/ucenter/agreement", call -> ok(Map.of("agreement", shop.agreement)));
        server.route("user/ucenter/about_us", call -> ok(shop.about_us));
        server.route("user/ucenter/store_info", call -> ok(shop.store));
        server.route("user/ucenter/update_store_info", call -> {
            for (String key : Arrays.asList("store_name", "address", "phone", "yytime", "email", "contact")) {
                if (call.get(key) != null) {
                    shop.store.put(key, call.get(key));
                }
            }
            return ok(null);
        });
    }

    /** `logins` is Base64 of the account followed by the app's MD5 digest of the password. */
    private static Shop.Staff byLogins(Shop shop, String logins) {
        String text;
        try {
            text = new String(Base64.getMimeDecoder().decode(logins.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        for (Shop.Staff s : shop.staff) {
            if (s.account != null && text.equals(s.account + DigestUtil.encryptMd5(s.password))) {
                return s;
            }
        }
        return null;
    }

    static String roleName(Shop shop, String roleId) {
        for (Shop.Role r : shop.roles) {
            if (r.role_id.equals(roleId)) {
                return r.role_name;
            }
        }
        return "";
    }

    private static Map<String, Object> loginData(Shop.Staff s) {
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("role_tags", s.positions);
        tag.put("position_tags", s.positions);
        tag.put("group_tags", List.of("store_" + s.province));
        tag.put("store_tags", "store_1");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("positions", s.positions);
        info.put("avatar", s.avatar);
        info.put("real_name", s.real_name);
        info.put("alias", s.alias);
        info.put("tag", tag);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("is_active", s.is_active);
        d.put("is_change", s.is_change);
        d.put("mobile", s.mobile);
        d.put("staff_id", s.staff_id);
        d.put("province", s.province);
        d.put("staff_info", info);
        return d;
    }
}
