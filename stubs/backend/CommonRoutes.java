package backend;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.error;
import static backend.BackendServer.ok;

/**
 * The backend stand-in's AIT product paths, shared by the roles: the shop's AIT order (placed once,
 * then viewed and edited) and the AIT devices bound to it by serial number and verification code.
 * The devices delivered to the shop, before any is bound, are read from backend/ait.json.
 */
public class CommonRoutes {

    static class Device {
        String serial_number;
        String verify_code;
        transient boolean bound;
    }

    static class Ait {
        List<Device> devices = new ArrayList<>();
        transient Map<String, String> order;
    }

    static void register(BackendServer server) {
        Shop shop = server.shop;
        Ait ait;
        try (InputStream in = CommonRoutes.class.getResourceAsStream("/backend/ait.json")) {
            ait = BackendServer.readJson(in, Ait.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/ait.json", e);
        }
        AITS.put(shop, ait);

        server.route("data_center/privateinfo/staff_detail", call -> {
            Shop.Staff s = call.staff;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("username", s.username);
            d.put("real_name", s.real_name);
            d.put("avatar", s.avatar.isEmpty() ? "" : server.fileUrl(s.avatar));
            d.put("mobile", s.mobile);
            d.put("role_name", AuthRoutes.roleName(shop, s.positions.get(0)));
            d.put("ait_num", String.valueOf(bound(ait).size()));
            d.put("can_buy", ait.order == null);
            return ok(d);
        });
        server.route("store/ait/store_info", call -> {
            Map<String, String> d = ait.order;
            if (d == null) {
                d = new LinkedHashMap<>();
                d.put("name", String.valueOf(shop.store.get("store_name")));
                d.put("mobile", call.staff.mobile);
                d.put("address", String.valueOf(shop.store.get("address")));
            }
            return ok(d);
        });
        server.route("store/ait/ait_order", call -> {
            if (ait.order != null) {
                return error("本店已订购AIT产品");
            }
            ait.order = orderOf(call);
            return ok(null);
        });
        server.route("store/ait/modify_ait_order", call -> {
            if (ait.order == null) {
                return error("本店尚未订购AIT产品");
            }
            ait.order = orderOf(call);
            return ok(null);
        });
        server.route("store/ait/ait_list", call -> {
            List<Device> mine = bound(ait);
            int size = Math.max(1, call.getInt("pagesize", 8));
            int page = Math.max(1, call.getInt("page", 1));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("all_page", (mine.size() + size - 1) / size);
            d.put("list", mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size)));
            return ok(d);
        });
        server.route("store/ait/bind_ait", call -> {
            for (Device device : ait.devices) {
                if (device.serial_number.equals(call.get("serial_number"))) {
                    if (!device.verify_code.equals(call.get("verify_code"))) {
                        return error("验证码错误");
                    }
                    if (device.bound) {
                        return error("该AIT已绑定");
                    }
                    device.bound = true;
                    return ok(null);
                }
            }
            return error("序列号不存在");
        });
    }

    /** Each shop's AIT devices; SaBoardRoutes detects with the bound ones. */
    private static final Map<Shop, Ait> AITS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** Puts the shop's AIT back as delivered (none bound, no order), for tests that bind or order one. */
    public static void reset(Shop shop) {
        Ait ait = AITS.get(shop);
        ait.order = null;
        ait.devices.forEach(device -> device.bound = false);
    }

    /** The serial numbers of the AIT devices bound to the shop. */
    static List<String> boundSerials(Shop shop) {
        List<String> out = new ArrayList<>();
        for (Device device : bound(AITS.get(shop))) {
            out.add(device.serial_number);
        }
        return out;
    }

    private static List<Device> bound(Ait ait) {
        List<Device> out = new ArrayList<>();
        for (Device device : ait.devices) {
            if (device.bound) {
                out.add(device);
            }
        }
        return out;
    }

    private static Map<String, String> orderOf(BackendServer.Call call) {
        Map<String, String> order = new LinkedHashMap<>();
        order.put("name", call.get("store_name", ""));
        order.put("mobile", call.get("mobile", ""));
        order.put("address", call.get("address", ""));
        return order;
    }
}
