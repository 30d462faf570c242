package backend;

import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend stand-in's memory: what backend/shop.json gives a shop before anyone uses it, and what
 * the app sends later (sessions, SMS codes, uploaded files, edits).
 */
public class Shop {

    public static class Staff {
        public String staff_id;
        public String account;
        public String password;
        public String mobile;
        public String real_name;
        public String username;
        public String depart_name;
        public String avatar = "";
        public String province;
        public String alias;
        public String is_active = "1";
        public String is_change = "1";
        /** Role ids this staff member may work as: "1" boss, "2" service advisor, "3" mechanic. */
        public List<String> positions = new ArrayList<>();
    }

    public static class Role {
        public String role_id;
        public String role_name;
        public String icon;
    }

    /**
     * A customer of the shop: the boss's customer screens and the advisor's open-order flow
     * share these. Cars and orders are in {@link #orders}.
     */
    public static class Customer {
        public String user_id;
        /** The customer's name (or the contact's, for a company). */
        public String store_alias = "";
        public String mobile = "";
        public String is_unit = "0";
        public String unit_full_name = "";
        public String id_card = "";
        public String sex = "";
        public String nation = "";
        public String birthday = "";
        public String address = "";
        public String label = "";
        public String source = "";
        /** Customer class for the consume list: "0".."3" (A..D). */
        public String consume_type = "3";
    }

    public Map<String, Object> store;
    public List<Customer> customers = new ArrayList<>();
    /** Cars, orders and the catalogues (backend/catalogue.json). */
    public final transient Orders orders = Orders.load();
    public List<Staff> staff = new ArrayList<>();
    public List<Role> roles = new ArrayList<>();
    public String agreement;
    public Map<String, Object> about_us;

    final transient Map<String, Staff> sessions = new ConcurrentHashMap<>();
    /** The SMS codes sent, by mobile number: what the shop's SMS gateway would have delivered. */
    public final transient Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final transient Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final transient SecureRandom random = new SecureRandom();

    public static Shop load() {
        try (InputStream in = Shop.class.getResourceAsStream("/backend/shop.json")) {
            return BackendServer.readJson(in, Shop.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/shop.json", e);
        }
    }

    /** Forgets every session, as a server restart or a session timeout does. */
    public void dropSessions() {
        sessions.clear();
    }

    public Staff staffByMobile(String mobile) {
        for (Staff s : staff) {
            if (s.mobile.equals(mobile)) {
                return s;
            }
        }
        return null;
    }

    public Staff staffById(String id) {
        for (Staff s : staff) {
            if (s.staff_id.equals(id)) {
                return s;
            }
        }
        return null;
    }

    public synchronized Customer customerById(String userId) {
        for (Customer c : customers) {
            if (c.user_id.equals(userId)) {
                return c;
            }
        }
        return null;
    }

    public synchronized Customer customerByMobile(String mobile) {
        for (Customer c : customers) {
            if (c.mobile.equals(mobile)) {
                return c;
            }
        }
        return null;
    }

    /** Adds a customer under the next free user_id. */
    public synchronized Customer addCustomer(Customer c) {
        int max = 0;
        for (Customer o : customers) {
            max = Math.max(max, Integer.parseInt(o.user_id));
        }
        c.user_id = String.valueOf(max + 1);
        customers.add(c);
        return c;
    }

    /** Issues a new six-digit code for the number (the SMS itself is printed, as there is no gateway). */
    public String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[backend] SMS to " + mobile + ": " + code);
        return code;
    }

    /** True when the code is the last one sent to the number; a code is good once. */
    public boolean checkCode(String mobile, String code) {
        return code != null && mobile != null && smsCodes.remove(mobile, code);
    }

    public String storeFile(String fileName, byte[] bytes) {
        int dot = fileName.lastIndexOf('.');
        String name = "upload/" + Long.toHexString(random.nextLong()) + (dot >= 0 ? fileName.substring(dot) : "");
        files.put(name, bytes);
        return name;
    }

    public byte[] file(String name) {
        return files.get(name);
    }
}
