// Stand-in for the app's own backend (recipients API, health check, identity server): see StubServer.
package stubserver;

import static stubserver.Store.b;
import static stubserver.Store.d;
import static stubserver.Store.has;
import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.o;
import static stubserver.Store.obj;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

/**
 * Parcels (AWBs): home summary, details, public tracking, history pages, postpone, cancel,
 * redirects, live courier position, locker sender details, invoices and courier rating. A parcel's
 * state is the last entry of its status history; actions append to that history.
 */
final class Parcels {
    private Parcels() {}

    static final Set<Integer> FINAL = Set.of(5, 6, 8, 11, 29, 30);
    static final int IN_DELIVERY = 4, IN_OOH = 18;

    static void register(StubServer server) {
        Store db = server.db;
        server.route("GET", "api/awbs/summary", r -> summary(db, r));
        server.route("GET", "api/awbs/public/{awbNumber}", r -> {
            JsonObject a = db.find("awbs", x -> r.p("awbNumber").trim().equalsIgnoreCase(s(x, "awbNumber")));
            if (a == null) throw StubServer.notFound("No parcel with number " + r.p("awbNumber"));
            return obj("awbHistory", history(db, a, r.lang()));
        });
        server.route("GET", "api/awbs/details", r -> {
            String number = r.qs("awbNumber");
            return details(db, r, db.find("awbs", x -> number.equalsIgnoreCase(s(x, "awbNumber"))), r.qb("isSender", false));
        });
        server.route("GET", "api/awbs/{awbId}/details", r -> details(db, r, db.byId("awbs", "id", r.pl("awbId")), r.qb("isSender", false)));
        server.route("GET", "api/awbs/history/received", r -> {
            long uid = r.uid();
            Integer status = r.qio("status");
            StubServer.check(status == null || status == 0 || status == 1, "status must be 0, 1 or empty");
            List<JsonObject> done = db.all("awbs", a -> !b(a, "c2c") && l(a, "recipientUserId") == uid && FINAL.contains(state(a))
                    && (status == null || (status == 1) == (state(a) == 5)));
            return page(done, r.qi("page"), a -> awb(db, a, uid, r.lang()));
        });
        server.route("GET", "api/awbs/history/sent", r -> {
            long uid = r.uid();
            int type = r.qi("type");
            StubServer.check(type == 1 || type == 2 || type == 4, "type must be 1, 2 or 4");
            List<JsonObject> done = db.all("awbs", a -> b(a, "c2c") && l(a, "senderUserId") == uid && FINAL.contains(state(a))
                    && (type == 4 || (type == 1) == (state(a) == 5)));
            return page(done, r.qi("page"), a -> c2c(db, a, r.lang(), r.baseUrl));
        });
        server.route("PUT", "api/awbs/{awbId}/postpone", r -> {
            JsonObject a = mine(db, r, r.pl("awbId"));
            String text = Store.req(r.body(), "newDeliveryDate");
            LocalDate date;
            try { date = LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text); }
            catch (RuntimeException e) { throw StubServer.bad("newDeliveryDate must be yyyy-MM-dd"); }
            canAct(db, a);
            if (!"home".equals(s(a, "service"))) throw StubServer.conflict("Only home deliveries can be postponed");
            LocalDate last = db.addWorkingDays(Store.today().plusDays(1), i(db.settings(), "postponeMaxWorkingDays") - 1);
            StubServer.check(date.isAfter(Store.today()) && !date.isAfter(last), "The date must be between tomorrow and " + last);
            StubServer.check(db.isWorkingDay(date), date + " is not a working day");
            a.addProperty("deliveryEstimate", date + "T09:00:00");
            act(db, a, "PostponeHomeDelivery", date.toString(), 12);
            return null;
        });
        server.route("POST", "api/awbs/{orderId}/cancel", r -> {
            JsonObject a = mine(db, r, r.pl("orderId"));
            canAct(db, a);
            act(db, a, "CancelationOfReceiving", null, 6);
            return null;
        });
        server.route("POST", "api/c2c/awbs/{orderId}/cancel", r -> {
            JsonObject a = db.byId("awbs", "id", r.pl("orderId"));
            if (a == null || !b(a, "c2c") || l(a, "senderUserId") != r.uid()) throw StubServer.notFound("Order " + r.p("orderId") + " not found");
            if (state(a) != 1) throw StubServer.conflict("The parcel has already been handed over and cannot be cancelled");
            addHistory(a, 11, null);
            return null;
        });
        server.route("GET", "api/live-tracking", r -> liveTracking(db, r));
        server.route("GET", "api/awbs/{awbId}/sender-details", r -> senderDetails(db, r));
        server.route("GET", "api/awbs/{awbId}/invoice", r -> invoice(db, r));
        server.route("GET", "api/awbs/{awbId}/courier-rating", r -> {
            JsonObject a = rateable(db, mine(db, r, r.pl("awbId")));
            return obj("deliveryCourierName", s(a, "courierName"), "deliveryCourierId", a.get("courierId"), "reasons", db.list("ratingReasons"));
        });
        server.route("POST", "api/courier-rating", r -> {
            JsonObject body = r.body();
            StubServer.check(has(body, "awbId") && has(body, "rating"), "awbId and rating are required");
            JsonObject a = rateable(db, mine(db, r, l(body, "awbId")));
            int stars = i(body, "rating");
            StubServer.check(stars >= 1 && stars <= 5, "rating must be from 1 to 5");
            JsonArray reasons = has(body, "reasons") ? body.getAsJsonArray("reasons") : new JsonArray();
            for (JsonElement e : reasons)
                StubServer.check(db.byId("ratingReasons", "reasonId", l(e.getAsJsonObject(), "reasonId")) != null, "Unknown reason " + e);
            StubServer.check(s(body, "description") == null || s(body, "description").length() <= 500, "description is too long");
            a.add("rating", obj("rating", stars, "reasons", reasons, "description", s(body, "description"), "date", Store.now()));
            return null;
        });

        // Redirects
        server.route("PUT", "api/awbs/{awbId}/redirect/address/{addressId}", r -> {
            JsonObject a = mine(db, r, r.pl("awbId"));
            JsonObject address = db.owned("addresses", "addressId", r.pl("addressId"), r.uid(), "Address");
            return toAddress(db, a, i(address, "cityId"), s(address, "address"), s(address, "addressAlias"));
        });
        server.route("PUT", "api/awbs/redirect/new-address", r -> {
            JsonObject body = r.body();
            StubServer.check(has(body, "awbId"), "awbId is required");
            JsonObject a = mine(db, r, l(body, "awbId"));
            if (has(body, "addressId")) {
                JsonObject address = db.owned("addresses", "addressId", l(body, "addressId"), r.uid(), "Address");
                return toAddress(db, a, i(address, "cityId"), s(address, "address"), s(address, "addressAlias"));
            }
            StubServer.check(has(body, "countyId") && has(body, "cityId"), "countyId and cityId are required");
            db.cityIn(i(body, "countyId"), i(body, "cityId"));
            return toAddress(db, a, i(body, "cityId"), Store.req(body, "address"), null);
        });
        server.route("PUT", "api/awbs/{awbId}/redirect/neighbour", r -> {
            JsonObject a = mine(db, r, r.pl("awbId"));
            String notes = Store.req(r.body(), "reroutingNeighbourNotes");
            StubServer.check(notes.length() <= 250, "The notes are too long");
            canAct(db, a);
            if (!"home".equals(s(a, "service"))) throw StubServer.conflict("Only home deliveries can go to a neighbour");
            act(db, a, "RedirectToNeighbour", notes, 9);
            return null;
        });
        server.route("PUT", "api/awbs/{awbId}/redirect/ooh", r -> toOoh(db, mine(db, r, r.pl("awbId")), Places.oohFromBody(db, r.body())));
        server.route("PUT", "api/awbs/{awbId}/redirect/locker", r -> {
            JsonObject ooh = Places.oohFromBody(db, r.body());
            StubServer.check(i(ooh, "type") == 0, "Not a locker");
            return toOoh(db, mine(db, r, r.pl("awbId")), ooh);
        });
    }

    // ---- state helpers

    static int state(JsonObject a) {
        JsonArray h = a.getAsJsonArray("history");
        return i(h.get(h.size() - 1).getAsJsonObject(), "state");
    }

    static Instant since(JsonObject a, int state) {
        String at = null;
        for (JsonElement e : a.getAsJsonArray("history")) if (i(e.getAsJsonObject(), "state") == state) at = s(e.getAsJsonObject(), "date");
        return at == null ? null : Store.instant(at);
    }

    static void addHistory(JsonObject a, int state, String county) {
        a.getAsJsonArray("history").add(obj("state", state, "date", Store.now(), "county", county));
    }

    static JsonObject status(Store db, int state) {
        JsonObject st = db.find("statuses", x -> i(x, "state") == state);
        return st != null ? st : obj("state", state, "statusId", state, "ro", "Stare " + state, "en", "State " + state);
    }

    private static JsonObject mine(Store db, Req r, long id) {
        JsonObject a = db.byId("awbs", "id", id);
        if (a == null || b(a, "c2c") || l(a, "recipientUserId") != r.uid()) throw StubServer.notFound("Parcel " + id + " not found");
        return a;
    }

    private static int actions(JsonObject a) { return has(a, "actions") ? a.getAsJsonArray("actions").size() : 0; }

    /** A recipient may change a delivery until the parcel is with the pickup point or done. */
    private static boolean canChange(Store db, JsonObject a) {
        int st = state(a);
        return !FINAL.contains(st) && st != IN_OOH && !b(a, "isReturn") && actions(a) < i(db.settings(), "maxDeliveryActions");
    }

    private static void canAct(Store db, JsonObject a) {
        if (!canChange(db, a)) throw StubServer.conflict("This delivery can no longer be changed");
    }

    private static void act(Store db, JsonObject a, String action, String details, Integer newState) {
        Store.a(a, "actions").add(obj("actionName", action, "createdDate", Store.now(), "actionDetails", details));
        if (newState != null) addHistory(a, newState, null);
    }

    private static Object toAddress(Store db, JsonObject a, int cityId, String address, String alias) {
        canAct(db, a);
        a.addProperty("service", "home");
        a.remove("oohId");
        a.remove("pin");
        a.addProperty("cityId", cityId);
        a.addProperty("address", address);
        a.addProperty("addressAlias", alias);
        a.addProperty("addressSource", 1);
        act(db, a, "RedirectToAddress", address, 25);
        return null;
    }

    private static Object toOoh(Store db, JsonObject a, JsonObject ooh) {
        canAct(db, a);
        boolean unpaidCod = d(a, "cashOnDelivery") > 0 && !"Paid".equals(s(a, "paymentStatus"));
        if (unpaidCod && i(ooh, "supportedPayment") == 0) throw StubServer.conflict("This pickup point cannot take card payment for the cash on delivery");
        boolean locker = i(ooh, "type") == 0;
        a.addProperty("service", locker ? "locker" : "pudo");
        a.addProperty("oohId", l(ooh, "id"));
        a.addProperty("pin", String.format("%06d", Math.floorMod(l(a, "id") * 7919 + l(ooh, "id") * 104729, 1_000_000)));
        act(db, a, locker ? "RedirectToLocker" : "RedirectToPudo", s(ooh, "name"), 24);
        return null;
    }

    private static JsonObject rateable(Store db, JsonObject a) {
        if (state(a) != 5 || !has(a, "courierId") || has(a, "rating")) throw StubServer.conflict("This delivery cannot be rated");
        return a;
    }

    private interface Mapper { JsonObject map(JsonObject a); }

    private static JsonObject page(List<JsonObject> items, int page, Mapper mapper) {
        StubServer.check(page >= 1, "page starts at 1");
        items.sort(Comparator.comparing((JsonObject a) -> lastDate(a)).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (int k = (page - 1) * 10; k < Math.min(items.size(), page * 10); k++) out.add(mapper.map(items.get(k)));
        return obj("hasNext", items.size() > page * 10, "items", out);
    }

    private static String lastDate(JsonObject a) {
        JsonArray h = a.getAsJsonArray("history");
        return s(h.get(h.size() - 1).getAsJsonObject(), "date");
    }

    // ---- JSON views

    static JsonArray history(Store db, JsonObject a, String lang) {
        List<JsonObject> out = new ArrayList<>();
        boolean locker = "locker".equals(s(a, "service")), pudo = "pudo".equals(s(a, "service"));
        for (JsonElement e : a.getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject(), st = status(db, i(h, "state"));
            out.add(0, obj("county", s(h, "county"), "statusId", st.get("statusId"), "statusStateId", i(h, "state"),
                    "stateReasonId", null, "statusDate", s(h, "date"), "statusState", db.label(st, lang),
                    "isServiceLocker", locker ? 1 : 0, "isReturn", b(a, "isReturn"), "isPudoService", pudo));
        }
        return Store.arr(out);
    }

    static JsonObject publicStatus(Store db, JsonObject a, String lang) {
        JsonObject st = status(db, state(a));
        return obj("id", st.get("statusId"), "stateId", state(a), "stateReasonId", null, "publicLabel", db.label(st, lang),
                "statusStateName", db.label(st, lang));
    }

    static String place(Store db, int cityId, String address) {
        JsonObject city = db.city(cityId);
        if (city == null) return address;
        return address + ", " + s(city, "name") + ", " + s(db.county(i(city, "countyId")), "name");
    }

    static Instant discharge(Store db, JsonObject a) {
        Instant in = since(a, IN_OOH);
        return in == null ? null : in.plusSeconds(3600L * (i(db.settings(), "lockerHoldHours") + i(a, "extendedHours")));
    }

    /** A recipient parcel with the fields of every model that lists one (summary, details, history). */
    static JsonObject awb(Store db, JsonObject a, Long viewer, String lang) {
        int st = state(a);
        String service = s(a, "service");
        boolean home = "home".equals(service), locker = "locker".equals(service), pudo = "pudo".equals(service);
        JsonObject ooh = has(a, "oohId") ? db.ooh(l(a, "oohId")) : null;
        double cod = d(a, "cashOnDelivery");
        boolean mine = viewer != null && viewer == l(a, "recipientUserId"), paid = "Paid".equals(s(a, "paymentStatus"));
        Instant delivered = since(a, 5);
        String estimate = s(a, "deliveryEstimate");
        if (estimate == null && !FINAL.contains(st) && home)
            estimate = (st == IN_DELIVERY ? Store.today() : db.addWorkingDays(Store.today().plusDays(1), 0)) + "T09:00:00";
        JsonObject o = obj("id", a.get("id"), "awbNumber", s(a, "awbNumber"), "isUserAwb", mine,
                "deliveryCourierId", a.get("courierId"), "deliveryCourierName", s(a, "courierName"), "deliveryCourierPhone", s(a, "courierPhone"),
                "currentDeliveryCourier", s(a, "courierName"), "packageNumber", 1, "senderName", s(a, "senderName"), "senderLogo", s(a, "senderLogo"),
                "senderUrl", s(a, "senderUrl"), "orderNumber", s(a, "orderNumber"), "cashOnDelivery", cod,
                "recipientUserId", a.get("recipientUserId"), "recipientPhone", mine ? s(a, "recipientPhone") : null,
                "isOnlinePaymentAvailable", cod > 0 && !paid, "canPayCOD", mine && cod > 0 && !paid && !FINAL.contains(st),
                "cardPaymentStatus", cod > 0 ? s(a, "paymentStatus") : null, "paymentStatusAwb", s(a, "paymentStatusAwb"),
                "recipientAddress", home && mine ? place(db, i(a, "cityId"), s(a, "address")) : null,
                "recipientAddressAlias", s(a, "addressAlias"), "deliveryLogisticLocation", ooh != null ? s(ooh, "name") : null,
                "isServiceLocker", locker ? 1 : 0, "isLockerService", locker, "isPudoService", pudo,
                "pinDelivery", home && mine && st == IN_DELIVERY ? String.format("%04d", Math.floorMod(l(a, "id") * 31, 10000)) : null,
                "canShowDeliveryCode", home && mine && st == IN_DELIVERY,
                "pinLocker", mine && st == IN_OOH ? s(a, "pin") : null, "dischargeDate", discharge(db, a),
                "lockerId", ooh != null ? ooh.get("id") : null, "lockerName", ooh != null ? s(ooh, "name") : null,
                "lockerAddress", ooh != null ? place(db, i(ooh, "cityId"), s(ooh, "address")) : null,
                "gpsCoordinates", ooh != null ? d(ooh, "lat") + "," + d(ooh, "lng") : null,
                "awbHistory", history(db, a, lang), "parcelsList", new JsonArray(), "isPickedUp", st == 5 ? 1 : 0,
                "lockerRedirectEligible", mine && canChange(db, a) && !locker, "pudoRedirectEligible", mine && canChange(db, a) && !pudo,
                "hasFailedOohRedirectAttempt", false, "reroutingsCount", actions(a), "isReturn", b(a, "isReturn"),
                "currentPublicStatus", publicStatus(db, a, lang), "lastPublicUpdate", lastDate(a),
                "deliveryIntervalStart", s(a, "deliveryIntervalStart"), "deliveryIntervalStop", s(a, "deliveryIntervalStop"),
                "deliveryEstimate", estimate, "deliveredAt", delivered, "delivered", st == 5 ? 1 : 0, "serviceId", locker ? 2 : pudo ? 3 : 1,
                "county", s(db.county(i(db.city(i(a, "cityId") != 0 ? i(a, "cityId") : ooh != null ? i(ooh, "cityId") : 0), "countyId")), "name"),
                "awbActions", has(a, "actions") ? a.get("actions") : new JsonArray(), "actionsCount", actions(a),
                "addressSource", has(a, "addressSource") ? a.get("addressSource") : 0,
                "areRatingsAllowed", mine && st == 5 && has(a, "courierId") && !has(a, "rating"),
                "schedulesLocationPudo", pudo && ooh != null ? pudoSchedule(ooh) : null, "specialSchedulesLocationPudo", new JsonArray(),
                "pickupAgencyDetails", null, "isToBeUpdatedAddressL2HD", false, "isPickedupFromAgency", false, "autoExtendSuccessCount", 0);
        return o;
    }

    /** A pickup point's weekly hours as a parcel lists them: date-times (yyyy-MM-ddTHH:mm:ss) on today's date. */
    static JsonArray pudoSchedule(JsonObject ooh) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Places.schedule(ooh)) {
            JsonObject d = e.getAsJsonObject();
            out.add(obj("day", d.get("day"), "openingHour", Store.today() + "T" + s(d, "openingHour") + ":00",
                    "closingHour", Store.today() + "T" + s(d, "closingHour") + ":00"));
        }
        return out;
    }

    /** All of a user's parcels waiting at one pickup point under one PIN. */
    static JsonObject group(Store db, long uid, JsonObject first, String lang) {
        String pin = s(first, "pin");
        List<JsonObject> parcels = db.all("awbs", a -> !b(a, "c2c") && l(a, "recipientUserId") == uid && state(a) == IN_OOH && pin.equals(s(a, "pin")));
        JsonObject ooh = db.ooh(l(first, "oohId"));
        boolean pudo = i(ooh, "type") == 1;
        double total = 0;
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : parcels) {
            if (!"Paid".equals(s(a, "paymentStatus"))) total += d(a, "cashOnDelivery");
            items.add(awb(db, a, uid, lang));
        }
        Instant discharge = discharge(db, first);
        String address = place(db, i(ooh, "cityId"), s(ooh, "address"));
        JsonObject o = obj("pin", pin, "pinExpirationDate", discharge, "gpsCoordinates", d(ooh, "lat") + "," + d(ooh, "lng"),
                "totalCashOnDelivery", Store.round2(total), "numberOfAwbs", parcels.size(), "incidentMessage", null);
        if (pudo) {
            o.addProperty("pudoName", s(ooh, "name"));
            o.addProperty("pudoAddress", address);
            o.add("awbsInPudo", Store.arr(items));
            o.add("schedulesLocationPudo", pudoSchedule(ooh));
            o.add("specialSchedulesLocationPudo", new JsonArray());
        } else {
            o.addProperty("lockerName", s(ooh, "name"));
            o.addProperty("lockerAddress", address);
            o.add("awbsInLocker", Store.arr(items));
            o.addProperty("canExtendDischargeDate", i(first, "extendedHours") == 0 && discharge.isAfter(Instant.now()));
            o.addProperty("lockerExtensionStatus", s(first, "lockerExtensionStatus"));
        }
        return o;
    }

    /** A sent (C2C) parcel with the fields of its summary, history and details models. */
    static JsonObject c2c(Store db, JsonObject a, String lang, String baseUrl) {
        JsonObject cost = Commerce.costOf(db, a);
        JsonObject rec = o(a, "recipient"), snd = o(a, "sender");
        JsonObject dest = has(a, "oohId") ? db.ooh(l(a, "oohId")) : null, from = has(a, "pickupOohId") ? db.ooh(l(a, "pickupOohId")) : null;
        int destCity = dest != null ? i(dest, "cityId") : i(a, "cityId"), fromCity = from != null ? i(from, "cityId") : i(a, "pickupCityId");
        String destAddress = dest != null ? s(dest, "address") : s(a, "address");
        String fromAddress = from != null ? s(from, "address") : s(a, "pickupAddress");
        String destCounty = s(db.county(i(db.city(destCity), "countyId")), "name"), fromCounty = s(db.county(i(db.city(fromCity), "countyId")), "name");
        String payment = s(a, "paymentStatus");
        int st = state(a);
        JsonObject status = status(db, st);
        String total = String.format(java.util.Locale.ROOT, "%.2f", d(cost, "totalPriceWithVat"));
        String fin = String.format(java.util.Locale.ROOT, "%.2f", d(cost, "finalTotalPriceWithVat"));
        String name = s(rec, "firstName") + " " + s(rec, "lastName");
        return obj("id", a.get("id"), "awbNumber", s(a, "awbNumber"), "serviceId", a.get("serviceId"), "initialServiceId", a.get("serviceId"),
                "actualStatusId", status.get("statusId"), "actualStateId", st, "statusStateName", db.label(status, lang), "publicLabel", db.label(status, lang),
                "lockerLastMileReferencePoint", dest != null ? s(dest, "name") : null, "lockerFirstMileReferencePoint", from != null ? s(from, "name") : null,
                "toBeReturned", b(a, "isReturn"), "eligibilityDate", s(a, "eligibility"), "pickupEstimationDate", s(a, "pickupEstimation"),
                "paymentStatusC2cAwbIssue", payment, "canPayC2cAwbIssue", st == 1 && List.of("C2cIssueUnpaid", "C2cIssuePaymentFailed").contains(payment),
                "deliveryCountyName", destCounty, "deliveryCityName", s(db.city(destCity), "name"), "deliveryAddress", destAddress,
                "pickupAddress", fromAddress, "pickupCountyName", fromCounty, "pickupCityName", s(db.city(fromCity), "name"),
                "dischargeDate", discharge(db, a), "totalPriceWithVat", total, "finalTotalPriceWithVat", fin, "totalAmount", fin,
                "incidentMessage", null, "recipientName", name, "createdAt", s(a.getAsJsonArray("history").get(0).getAsJsonObject(), "date"),
                "cashOnDelivery", d(a, "cashOnDelivery"), "insuredValue", d(a, "insuredValue"), "canBeCancelled", st == 1,
                "awbTransitionHistory", history(db, a, lang),
                "awbSender", obj("name", s(snd, "firstName") + " " + s(snd, "lastName"), "phone", s(snd, "phone"), "address", fromAddress,
                        "pickupCountyName", fromCounty, "pickupCityName", s(db.city(fromCity), "name")),
                "awbRecipient", obj("name", name, "phone", s(rec, "phone"), "address", destAddress, "deliveryCountyName", destCounty,
                        "deliveryCityName", s(db.city(destCity), "name")),
                "lockerData", obj("lockerFirstMileReferencePoint", from != null ? s(from, "name") : null,
                        "lockerLastMileReferencePoint", dest != null ? s(dest, "name") : null, "chargeClientCode", s(a, "chargeCode"),
                        "eligibilityDate", s(a, "eligibility"), "incidentMessage", null),
                "invoiceData", obj("invoiceGenerated", invoiced(a)),
                "costDetails", obj("finalOpeningBoxAtDeliveryTax", d(cost, "openingBoxAtDeliveryTax") > 0 ? cost.get("finalOpeningBoxAtDeliveryTax") : null,
                        "totalPriceWithVat", cost.get("totalPriceWithVat"), "finalTotalPriceWithVat", cost.get("finalTotalPriceWithVat")));
    }

    private static boolean invoiced(JsonObject a) {
        return List.of("C2cIssuePaymentSuccessful", "C2cIssueFullyDiscounted").contains(s(a, "paymentStatus")) || state(a) > 1;
    }

    // ---- endpoints with more logic

    private static JsonObject summary(Store db, Req r) {
        long uid = r.uid();
        String lang = r.lang();
        List<JsonObject> inLocker = new ArrayList<>(), inPudo = new ArrayList<>(), inDelivery = new ArrayList<>(), active = new ArrayList<>(), sent = new ArrayList<>();
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject a : db.all("awbs", a -> !FINAL.contains(state(a)))) {
            if (b(a, "c2c")) {
                if (l(a, "senderUserId") == uid) sent.add(c2c(db, a, lang, r.baseUrl));
                continue;
            }
            if (l(a, "recipientUserId") != uid) continue;
            int st = state(a);
            if (st == IN_OOH && has(a, "pin")) groups.putIfAbsent(s(a, "pin"), a);
            else if (st == IN_DELIVERY) inDelivery.add(awb(db, a, uid, lang));
            else active.add(awb(db, a, uid, lang));
        }
        for (JsonObject first : groups.values())
            (i(db.ooh(l(first, "oohId")), "type") == 1 ? inPudo : inLocker).add(group(db, uid, first, lang));
        JsonObject savedOoh = o(r.user(), "savedOoh");
        boolean favourite = savedOoh != null && savedOoh.entrySet().stream().anyMatch(e -> e.getValue().getAsBoolean());
        return obj("inLocker", inLocker, "inPudo", inPudo, "inDelivery", inDelivery, "active", active, "c2c", sent,
                "unreadNotificationCount", db.all("notifications", n -> l(n, "userId") == uid && !has(n, "read")).size(),
                "postponeMaxWorkingDays", i(db.settings(), "postponeMaxWorkingDays"),
                "haveDeliveryAddress", !db.all("addresses", x -> l(x, "userId") == uid).isEmpty(),
                "haveCreditCards", !db.all("cards", x -> l(x, "userId") == uid).isEmpty(), "haveFavoriteCysafen", favourite);
    }

    private static JsonObject details(Store db, Req r, JsonObject a, boolean isSender) {
        long uid = r.uid();
        if (a == null) throw StubServer.notFound("Parcel not found");
        String lang = r.lang();
        if (isSender || b(a, "c2c")) {
            if (!b(a, "c2c") || l(a, "senderUserId") != uid) throw StubServer.notFound("Parcel not found among the ones you sent");
            return obj("awbByPin", null, "awbByPinPudo", null, "awbActive", null, "c2c", c2c(db, a, lang, r.baseUrl));
        }
        boolean mine = l(a, "recipientUserId") == uid, waiting = mine && state(a) == IN_OOH && has(a, "pin");
        boolean pudo = waiting && i(db.ooh(l(a, "oohId")), "type") == 1;
        JsonObject group = waiting ? group(db, uid, a, lang) : null;
        // A parcel waiting under its PIN comes back as its pickup group only (the app opens the
        // active details whenever awbActive is set).
        return obj("awbByPin", waiting && !pudo ? group : null, "awbByPinPudo", pudo ? group : null,
                "awbActive", waiting ? null : awb(db, a, uid, lang), "c2c", null);
    }

    private static Object liveTracking(Store db, Req r) {
        JsonObject a = mine(db, r, r.ql("awbId"));
        int st = state(a);
        String error = !"RO".equals(r.q("key")) || r.qi("courierId") != i(a, "courierId") ? "QUALIFIED_AWBS_INVALID_INPUT_DATA"
                : st == 5 ? "QUALIFIED_AWBS_AWB_ALREADY_DELIVERED" : st == 6 || st == 11 ? "QUALIFIED_AWBS_AWB_CANCELLED"
                : st != IN_DELIVERY ? "QUALIFIED_AWBS_AWB_NOT_FOUND_IN_QUALIFIED_LIST" : null;
        if (error != null)
            throw new ApiError(400, "Bad Request", "Live tracking is not available", obj("errorType", error,
                    "errorDescription", "Live tracking is not available for " + s(a, "awbNumber"), "errorInfo", List.of(s(a, "awbNumber"))));
        JsonObject city = db.city(i(a, "cityId")), depot = db.county(i(city, "countyId"));
        int spread = Math.floorMod(s(a, "address").hashCode(), 1000);
        double destLat = d(city, "lat") + (spread - 500) / 100000.0, destLng = d(city, "lng") + (spread % 37 - 18) / 10000.0;
        double progress = Math.min(0.95, (Instant.now().getEpochSecond() - since(a, IN_DELIVERY).getEpochSecond()) / (4 * 3600.0));
        long before = db.all("awbs", x -> x != a && !b(x, "c2c") && i(x, "courierId") == i(a, "courierId") && state(x) == IN_DELIVERY && l(x, "id") < l(a, "id")).size();
        return obj("order", before + 1, "courierLatitude", d(depot, "lat") + (destLat - d(depot, "lat")) * progress,
                "courierLongitude", d(depot, "lng") + (destLng - d(depot, "lng")) * progress, "awbLatitude", destLat, "awbLongitude", destLng);
    }

    private static JsonObject senderDetails(Store db, Req r) {
        JsonObject a = mine(db, r, r.pl("awbId"));
        if (!has(a, "oohId") || !has(a, "pin")) throw StubServer.conflict("The parcel is not delivered to a pickup point");
        JsonObject ooh = db.ooh(l(a, "oohId"));
        List<JsonObject> group = db.all("awbs", x -> !b(x, "c2c") && l(x, "recipientUserId") == r.uid() && s(a, "pin").equals(s(x, "pin")));
        double cod = 0, extensions = 0;
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject x : group) {
            if (!"Paid".equals(s(x, "paymentStatus"))) cod += d(x, "cashOnDelivery");
            extensions += d(x, "extensionPaid");
            JsonObject order = awb(db, x, r.uid(), r.lang());
            order.addProperty("order", s(x, "orderNumber"));
            order.addProperty("orderUrl", s(x, "senderUrl"));
            order.addProperty("companyName", s(x, "senderName"));
            order.addProperty("logoUrl", s(x, "senderLogo"));
            order.add("codBarCode", null);
            orders.add(order);
        }
        Instant discharge = discharge(db, a);
        return obj("dischargeClientCode", s(a, "pinLockerReturn") != null ? s(a, "pinLockerReturn") : "", "chargeClientCode", s(a, "pin"),
                "lockerReferencePoint", s(ooh, "name"), "lockerAddress", place(db, i(ooh, "cityId"), s(ooh, "address")),
                "lockerGpsCoordinates", d(ooh, "lat") + "," + d(ooh, "lng"), "lockerFlow", i(ooh, "type") == 0 ? 1 : 2,
                "delivered", state(a) == 5, "qrCodeUrl", r.baseUrl + "static/qr-" + s(a, "pin") + ".png",
                "pinIsExpired", discharge != null && discharge.isBefore(Instant.now()), "cashOnDelivery", Store.round2(cod),
                "serviceReceiptAmount", Store.round2(extensions), "orderDetails", orders);
    }

    private static Resp invoice(Store db, Req r) {
        JsonObject a = db.byId("awbs", "id", r.pl("awbId"));
        if (a == null || !b(a, "c2c") || l(a, "senderUserId") != r.uid()) throw StubServer.notFound("Parcel " + r.p("awbId") + " not found");
        if (!invoiced(a)) throw StubServer.notFound("No invoice has been issued for this parcel yet");
        JsonObject cost = Commerce.costOf(db, a);
        byte[] main = pdf("Invoice " + s(a, "awbNumber"), "Total with VAT: " + cost.get("totalPriceWithVat") + " RON");
        if (d(cost, "finalTotalPriceWithVat") == d(cost, "totalPriceWithVat"))
            return new Resp(200, "application/pdf", main, Map.of());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("invoice_" + s(a, "awbNumber") + ".pdf"));
            zip.write(main);
            zip.putNextEntry(new ZipEntry("invoice_" + s(a, "awbNumber") + "_final.pdf"));
            zip.write(pdf("Final invoice " + s(a, "awbNumber"), "Total with VAT: " + cost.get("finalTotalPriceWithVat") + " RON"));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new Resp(200, "application/zip", bytes.toByteArray(), Map.of());
    }

    /** A one-page PDF with two lines of text. */
    static byte[] pdf(String title, String line) {
        String text = "BT /F1 18 Tf 50 780 Td (" + title + ") Tj 0 -30 Td (" + line + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int k = 0; k < objects.length; k++) {
            offsets.add(out.length());
            out.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
