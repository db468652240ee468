// Stand-in for the app's own backend (recipients API, health check, identity server): see StubServer.
package stubserver;

import static stubserver.Store.b;
import static stubserver.Store.has;
import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.o;
import static stubserver.Store.obj;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

/** Account, preferences and consent, app settings and version check, notifications, banners. */
final class Account {
    private Account() {}

    static void register(StubServer server) {
        Store db = server.db;
        server.route("GET", "api/account/preferences", r -> {
            JsonObject p = prefs(r.user());
            return obj("hasC2CReleaseNotification", b(p, "hasC2CReleaseNotification"), "promoteC2CService", p.get("promoteC2CService"));
        });
        server.route("PUT", "api/account/preferences", r -> {
            JsonObject body = r.body(), p = prefs(r.user());
            StubServer.check(has(body, "hasC2CReleaseNotification") || has(body, "promoteC2CService"), "No preference given");
            for (String k : List.of("hasC2CReleaseNotification", "promoteC2CService"))
                if (has(body, k)) p.addProperty(k, body.get(k).getAsBoolean());
            return null;
        });
        server.route("PUT", "api/account", r -> {
            JsonObject body = r.body(), u = r.user();
            String email = Store.req(body, "email").toLowerCase();
            StubServer.check(Store.validEmail(email), "The email is not valid");
            if (db.find("users", o -> o != u && email.equalsIgnoreCase(s(o, "email"))) != null)
                throw StubServer.conflict("Another account uses this email");
            for (String k : List.of("firstName", "lastName")) {
                String v = s(body, k);
                StubServer.check(v == null || v.trim().length() <= 50, k + " is too long");
                if (v != null && !v.isBlank()) u.addProperty(k, v.trim());
            }
            u.addProperty("email", email);
            return null;
        });
        server.route("DELETE", "api/account", r -> {
            long uid = r.uid();
            for (String list : List.of("addresses", "cards", "billing", "notifications", "userVouchers", "payments"))
                db.all(list, o -> l(o, "userId") == uid).forEach(o -> db.remove(list, o));
            db.all("awbs", a -> l(a, "recipientUserId") == uid).forEach(a -> a.remove("recipientUserId"));
            server.identity.revoke(uid);
            db.remove("users", r.user());
            return null;
        });
        server.route("PUT", "api/account/culture", r -> {
            String c = r.qs("culture").toLowerCase();
            StubServer.check(c.matches("(ro|en)([-_].*)?"), "Unsupported culture " + c);
            r.user().addProperty("culture", c.substring(0, 2));
            return null;
        });
        server.route("POST", "api/account/fcm-token", r -> {
            String token = Store.req(r.body(), "token");
            JsonArray tokens = Store.a(r.user(), "fcmTokens");
            if (!tokens.contains(Store.tree(token))) tokens.add(token);
            return null;
        });
        server.route("GET", "api/account/email-consent", r -> obj("isMarketingEmailConsent", r.user().get("emailConsent")));
        server.route("PUT", "api/account/email-consent", r -> {
            JsonObject body = r.body(), u = r.user();
            StubServer.check(has(body, "isMarketingEmailConsent"), "isMarketingEmailConsent is required");
            StubServer.check(List.of("Register", "C2C TY", "Settings").contains(s(body, "actionContext")), "Unknown actionContext");
            u.addProperty("emailConsent", b(body, "isMarketingEmailConsent"));
            u.add("emailConsentChange", obj("context", s(body, "actionContext"), "prompt", s(body, "promptData"), "date", Store.now()));
            return null;
        });
        server.route("GET", "api/app-settings", r -> obj("isC2CInternationalEnabled", b(db.settings(), "isC2CInternationalEnabled"),
                "isAutoExtendEnabled", b(db.settings(), "isAutoExtendEnabled")));
        server.route("GET", "api/app-version/check", r -> {
            Integer v = r.appVersion();
            StubServer.check(v != null, "The x-appVersion header is required");
            return obj("mandatory", v < i(db.settings(), "minAppVersion"), "recommended", v < i(db.settings(), "latestAppVersion"));
        });
        server.route("GET", "api/calendar-legal-days-off", r -> db.list("legalDaysOff"));
        // Test hook: a test adds a legal day off, as the operator publishes them; answers the whole list.
        server.route("POST", "test/legal-days-off", r -> {
            db.list("legalDaysOff").add(obj("day", r.qi("day"), "month", r.qi("month")));
            return db.list("legalDaysOff");
        });

        // Notifications
        server.route("GET", "api/notifications", r -> {
            long uid = r.uid();
            List<JsonObject> mine = db.all("notifications", n -> l(n, "userId") == uid);
            mine.sort(Comparator.comparing((JsonObject n) -> s(n, "date")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : mine) {
                JsonObject data = obj("IsSender", b(n, "isSender"), "InAppTarget", s(n, "inAppTarget"));
                out.add(obj("id", n.get("id"), "awbId", n.get("awbId"), "readDate", n.get("read"), "notificationDate", s(n, "date"),
                        "messageContent", obj("title", s(n, "title"), "body", s(n, "body"), "data", data)));
            }
            return Store.arr(out);
        });
        server.route("PUT", "api/notifications/{id}/read", r -> {
            JsonObject n = db.owned("notifications", "id", r.pl("id"), r.uid(), "Notification");
            if (!has(n, "read")) n.addProperty("read", Store.date(Store.now()));
            return null;
        });
        server.route("PUT", "api/notifications/read-all", r -> {
            long uid = r.uid();
            db.all("notifications", n -> l(n, "userId") == uid && !has(n, "read")).forEach(n -> n.addProperty("read", Store.date(Store.now())));
            return null;
        });
        server.route("GET", "api/notifications/options", r -> options(db, r.user()));
        server.route("PUT", "api/notifications/options/{categoryId}", r -> {
            JsonObject cat = db.byId("notificationCategories", "id", r.pl("categoryId"));
            if (cat == null) throw StubServer.notFound("Notification category " + r.p("categoryId") + " not found");
            if (!b(cat, "isEnabled")) throw StubServer.conflict("This category cannot be turned off");
            JsonObject body = r.body();
            StubServer.check(has(body, "status"), "status is required");
            JsonObject opts = o(r.user(), "notificationOptions");
            if (opts == null) r.user().add("notificationOptions", opts = new JsonObject());
            opts.addProperty(r.p("categoryId"), b(body, "status"));
            return options(db, r.user());
        });
        server.route("GET", "api/notifications/global", r -> {
            String lang = r.lang();
            Instant now = Instant.now();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : db.all("globalNotifications", g -> !Store.instant(s(g, "from")).isAfter(now) && Store.instant(s(g, "until")).isAfter(now)))
                out.add(obj("id", g.get("id"), "severity", g.get("severity"), "title", db.label(o(g, "title"), lang), "content", db.label(o(g, "content"), lang)));
            return Store.arr(out);
        });
        server.route("GET", "api/banners", r -> {
            double version;
            try { version = Double.parseDouble(r.qs("api-version")); } catch (NumberFormatException e) { throw StubServer.bad("api-version must be 1.0 or 2.0"); }
            StubServer.check(version == 1.0 || version == 2.0, "api-version must be 1.0 or 2.0");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject banner : db.all("banners", x -> Store.d(x, "apiVersion") <= version)) {
                JsonObject campaign = has(banner, "campaignId") ? Commerce.activeCampaign(db, i(banner, "campaignId")) : null;
                if (has(banner, "campaignId") && campaign == null) continue;
                JsonObject out1 = banner.deepCopy();
                out1.addProperty("fileSrc", r.baseUrl + s(banner, "fileSrc"));
                out1.add("discountPercent", campaign == null ? null : campaign.get("discountPercent"));
                out.add(out1);
            }
            return Store.arr(out);
        });
        // Every static file answers the same 1x1 PNG, whatever {file} names, where a real file
        // server would send the bytes of the file asked for.
        server.route("GET", "static/{file}", r -> new Resp(200, "image/png", PNG, java.util.Map.of()));
    }

    private static JsonObject prefs(JsonObject u) {
        if (!has(u, "preferences")) u.add("preferences", obj("hasC2CReleaseNotification", false, "promoteC2CService", null));
        return o(u, "preferences");
    }

    private static JsonArray options(Store db, JsonObject user) {
        JsonObject opts = o(user, "notificationOptions");
        JsonArray out = new JsonArray();
        for (JsonElement e : db.list("notificationCategories")) {
            JsonObject c = e.getAsJsonObject();
            String id = c.get("id").getAsString();
            boolean active = opts != null && has(opts, id) ? b(opts, id) : b(c, "defaultActive");
            out.add(obj("notificationCategoryId", c.get("id"), "isActive", active, "description", s(c, "description"),
                    "descriptionEN", s(c, "descriptionEN"), "descriptionDetailed", s(c, "descriptionDetailed"),
                    "descriptionDetailedEN", s(c, "descriptionDetailedEN"), "isEnabled", b(c, "isEnabled")));
        }
        return out;
    }

    /** A 1x1 PNG for banner and picture URLs. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
}
