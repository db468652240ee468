// Stand-in for the app's own backend (recipients API, health check, identity server): see StubServer.
package stubserver;

import static stubserver.Store.b;
import static stubserver.Store.d;
import static stubserver.Store.dn;
import static stubserver.Store.has;
import static stubserver.Store.i;
import static stubserver.Store.io;
import static stubserver.Store.l;
import static stubserver.Store.o;
import static stubserver.Store.obj;
import static stubserver.Store.round2;
import static stubserver.Store.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

/**
 * Sending parcels (services, price and date estimates, order creation, campaigns and vouchers),
 * cards, payments with their hosted page, billing data and automatic locker extension. A payment
 * stays unpaid until its page is answered (POST pay/{id}?result=paid|failed, a test's own call).
 */
final class Commerce {
    private Commerce() {}

    private static final DateTimeFormatter CARD_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd"); // the last day the card is valid, as the app reads it

    static void register(StubServer server) {
        Store db = server.db;
        server.route("GET", "api/c2c/services", r -> {
            boolean logged = r.userOrNull() != null;
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : db.list("c2cServices")) {
                JsonObject svc = e.getAsJsonObject(), auto = autoCampaign(db, i(svc, "awbServiceId"));
                List<JsonObject> packages = new ArrayList<>();
                for (JsonElement p : svc.getAsJsonArray("packages")) {
                    JsonObject pk = p.getAsJsonObject().deepCopy();
                    pk.addProperty("finalPrice", auto == null ? d(pk, "price") : round2(d(pk, "price") * (1 - d(auto, "discountPercent") / 100)));
                    packages.add(pk);
                }
                out.add(obj("awbServiceId", svc.get("awbServiceId"), "hasLockerPaymentLogged", b(svc, "hasLockerPaymentLogged"),
                        "hasOnlineAppPaymentLogged", b(svc, "hasOnlineAppPaymentLogged"), "isActiveForLogged", logged && b(svc, "isActive"),
                        "logisticServices", packages, "areVouchersAllowed", b(svc, "areVouchersAllowed")));
            }
            return Store.arr(out);
        });
        server.route("POST", "api/c2c/estimate-cost", r -> estimate(db, r.body(), r.uid()));
        server.route("POST", "api/c2c/estimate-dates", r -> {
            JsonObject body = r.body();
            StubServer.check(has(body, "pickupCityId"), "pickupCityId is required");
            JsonObject from = db.city(i(body, "pickupCityId")), to = has(body, "deliveryCityId") ? db.city(i(body, "deliveryCityId")) : null;
            StubServer.check(from != null && (to != null || !has(body, "deliveryCityId")), "Unknown city");
            LocalDate pickup = pickupDay(db);
            LocalDate delivery = to == null ? null : db.addWorkingDays(pickup, i(from, "countyId") == i(to, "countyId") ? 1 : 2);
            return obj("pickupEstimationDate", pickup + "T00:00:00", "deliveryEstimationDate", delivery == null ? null : delivery + "T00:00:00");
        });
        server.route("POST", "api/c2c/awbs", r -> create(db, r));
        server.route("GET", "api/c2c/campaign", r -> {
            int service = r.qi("serviceId");
            StubServer.check(db.find("c2cServices", x -> i(x, "awbServiceId") == service) != null, "Unknown service " + service);
            JsonObject auto = autoCampaign(db, service);
            return obj("campaign", auto == null ? null : obj("id", auto.get("id")));
        });

        // Vouchers
        server.route("GET", "api/vouchers", r -> {
            long uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject uv : db.all("userVouchers", x -> l(x, "userId") == uid && !b(x, "used"))) {
                JsonObject v = db.find("vouchers", x -> s(x, "code").equals(s(uv, "code"))), c = activeCampaign(db, i(v, "campaignId"));
                if (c != null) out.add(obj("campaignId", c.get("id"), "campaignName", s(c, "name"), "campaignDescription", s(c, "description"),
                        "voucherCode", s(v, "code"), "discountPercentage", d(c, "discountPercent"), "eligibleC2CServices", c.get("services")));
            }
            return Store.arr(out);
        });
        server.route("POST", "api/vouchers", r -> {
            long uid = r.uid();
            String code = Store.req(r.body(), "voucherCode").toUpperCase();
            JsonObject v = voucher(db, code);
            if (db.find("userVouchers", x -> l(x, "userId") == uid && code.equals(s(x, "code"))) != null) throw StubServer.conflict("The voucher is already saved");
            db.list("userVouchers").add(obj("userId", uid, "code", s(v, "code"), "used", false));
            return null;
        });
        server.route("POST", "api/vouchers/validate", r -> {
            JsonObject body = r.body();
            StubServer.check(has(body, "awbServiceId"), "awbServiceId is required");
            discount(db, i(body, "awbServiceId"), null, Store.req(body, "voucherCode"), r.uid());
            return null;
        });

        // Cards and payments
        server.route("GET", "api/cards", r -> {
            List<JsonObject> out = new ArrayList<>();
            db.all("cards", c -> l(c, "userId") == r.uid()).forEach(c -> out.add(obj("id", c.get("id"), "cardLastFourDigits", s(c, "cardLastFourDigits"),
                    "cardExpirationDate", s(c, "cardExpirationDate"), "cardSchemeType", c.get("cardSchemeType"))));
            return Store.arr(out);
        });
        server.route("POST", "api/cards", r -> payment(db, r, "card", null, 0, null));
        server.route("DELETE", "api/cards/{id}", r -> {
            JsonObject card = db.owned("cards", "id", r.pl("id"), r.uid(), "Card");
            JsonObject auto = o(r.user(), "autoExtend");
            if (auto != null && b(auto, "isAutoExtendEnabledByUser") && l(auto, "cardId") == l(card, "id"))
                throw StubServer.conflict("The card pays for automatic extension; choose another card first");
            db.remove("cards", card);
            return null;
        });
        server.route("POST", "api/payments/cash-on-delivery", r -> {
            JsonObject body = r.body(), a = recipientAwb(db, r, body);
            if (d(a, "cashOnDelivery") <= 0 || "Paid".equals(s(a, "paymentStatus"))) throw StubServer.conflict("Nothing to pay for this parcel");
            StubServer.check(Math.abs(d(body, "amount") - d(a, "cashOnDelivery")) < 0.005, "The amount must be " + d(a, "cashOnDelivery"));
            return payment(db, r, "cod", a, d(a, "cashOnDelivery"), o(body, "paymentMethodDetails"));
        });
        server.route("POST", "api/payments/extend-discharge-date", r -> {
            JsonObject body = r.body(), a = recipientAwb(db, r, body);
            if (Parcels.state(a) != Parcels.IN_OOH || !"locker".equals(s(a, "service"))) throw StubServer.conflict("The parcel is not waiting in a locker");
            if (i(a, "extendedHours") > 0) throw StubServer.conflict("The pickup time was already extended");
            JsonObject term = db.byId("extensionTerms", "id", l(body, "lockerExtensionServiceId"));
            StubServer.check(term != null, "Unknown lockerExtensionServiceId");
            StubServer.check(Math.abs(d(body, "amount") - d(term, "price")) < 0.005, "The amount must be " + d(term, "price"));
            if (has(body, "billingAddressId")) db.owned("billing", "billingAddressId", l(body, "billingAddressId"), r.uid(), "Billing data");
            JsonObject p = payment(db, r, "extend", a, d(term, "price"), o(body, "paymentMethodDetails"));
            db.byId("payments", "id", l(p, "paymentId")).addProperty("hours", i(term, "hours"));
            return p;
        });
        server.route("POST", "api/payments/c2c-issue", r -> {
            JsonObject body = r.body(), a = db.byId("awbs", "id", l(body, "awbId"));
            if (a == null || !b(a, "c2c") || l(a, "senderUserId") != r.uid()) throw StubServer.notFound("Parcel " + l(body, "awbId") + " not found");
            if (!List.of("C2cIssueUnpaid", "C2cIssuePaymentFailed").contains(s(a, "paymentStatus"))) throw StubServer.conflict("The parcel is already paid");
            double total = d(costOf(db, a), "finalTotalPriceWithVat");
            StubServer.check(Math.abs(d(body, "amount") - total) < 0.005, "The amount must be " + total);
            return payment(db, r, "c2c", a, total, o(body, "paymentMethodDetails"));
        });
        server.route("GET", "pay/{id}", r -> {
            JsonObject p = db.byId("payments", "id", r.pl("id"));
            if (p == null) throw StubServer.notFound("Payment not found");
            // The page only shows the payment's kind, amount and status, with two forms that post
            // result=paid or result=failed back to this path; no card details are asked for and
            // nothing is charged, unlike a payment processor's page.
            return Resp.text(200, "text/html; charset=utf-8", "<html><body><h1>Payment " + r.p("id") + "</h1><p>" + s(p, "kind") + ": "
                    + d(p, "amount") + " RON, " + s(p, "status") + "</p><form method=post action=\"?result=paid\"><button>Pay</button></form>"
                    + "<form method=post action=\"?result=failed\"><button>Cancel</button></form></body></html>");
        });
        server.route("POST", "pay/{id}", r -> complete(db, r));
        server.route("GET", "api/payments/methods", r -> {
            JsonObject pm = o(db.settings(), "paymentMethods");
            List<JsonObject> cards = db.all("cards", c -> l(c, "userId") == r.uid());
            boolean valid = cards.stream().anyMatch(c -> !expired(c));
            return obj("newCard", shown(b(pm, "newCard"), null), "saveCard", shown(b(pm, "saveCard"), null),
                    "existingCard", obj("isDisplayed", !cards.isEmpty(), "isActive", valid, "inactiveMessage", valid ? null : "No valid saved card"),
                    "googlePay", shown(b(pm, "googlePay"), null), "emagPay", shown(b(pm, "partnerPay"), null));
        });
        server.route("GET", "api/payments/last-used", r -> {
            JsonObject last = o(r.user(), "lastPayment");
            JsonObject card = last != null && has(last, "cardId") ? db.byId("cards", "id", l(last, "cardId")) : null;
            return obj("type", s(last, "type"), "cardId", last == null ? null : last.get("cardId"),
                    "isCardExpired", last == null || !has(last, "cardId") ? null : card == null || expired(card));
        });
        server.route("GET", "api/payments/merchant-code", r -> {
            String code = s(o(db.settings(), "merchantCodes"), String.valueOf(r.qi("accountType")));
            StubServer.check(code != null, "Unknown accountType " + r.q("accountType"));
            return Resp.text(200, "text/plain; charset=utf-8", code);
        });

        // Billing data
        server.route("GET", "api/billing-addresses", r -> {
            List<JsonObject> out = new ArrayList<>();
            db.all("billing", x -> l(x, "userId") == r.uid()).forEach(x -> out.add(billing(db, x)));
            return Store.arr(out);
        });
        server.route("POST", "api/billing-addresses", r -> {
            JsonObject body = r.body(), x = obj("billingAddressId", db.nextId("billing", "billingAddressId"), "userId", r.uid());
            if (!b(body, "isLegalPerson") && db.find("billing", y -> l(y, "userId") == r.uid() && !b(y, "isLegalPerson")) != null)
                throw StubServer.conflict("Personal billing data already exists; update it instead");
            fillBilling(db, x, body);
            db.list("billing").add(x);
            return billing(db, x);
        });
        server.route("PUT", "api/billing-addresses", r -> {
            JsonObject body = r.body();
            JsonObject x = db.owned("billing", "billingAddressId", l(body, "billingAddressId"), r.uid(), "Billing data");
            fillBilling(db, x, body);
            return billing(db, x);
        });
        server.route("DELETE", "api/billing-addresses/{id}", r -> {
            db.remove("billing", db.owned("billing", "billingAddressId", r.pl("id"), r.uid(), "Billing data"));
            return null;
        });
        server.route("GET", "api/billing-addresses/company/{businessIdentifier}", r -> {
            String cui = r.p("businessIdentifier").trim().toUpperCase().replaceFirst("^RO", "").trim();
            StubServer.check(cui.matches("\\d{2,10}") && cuiValid(cui), "The company identifier is not valid");
            JsonObject c = db.find("companies", x -> cui.equals(s(x, "cui")));
            if (c == null) throw StubServer.notFound("No company is registered under " + cui);
            JsonObject city = db.city(i(c, "cityId"));
            return obj("companyName", s(c, "companyName"), "companyRegistrationNumber", s(c, "companyRegistrationNumber"),
                    "countyName", s(db.county(i(c, "countyId")), "name"), "cityName", s(city, "name"), "countyId", c.get("countyId"),
                    "cityId", c.get("cityId"), "address", s(c, "address"));
        });

        // Automatic locker extension
        server.route("GET", "api/auto-extend/options", r -> obj("maxAutoExtensionCount", i(db.settings(), "autoExtendMaxCount"),
                "maxPaymentAttemptsAutoExtend", i(db.settings(), "autoExtendMaxPaymentAttempts"), "paymentMethods", List.of("ExistingCard"),
                "extensionServices", db.list("extensionTerms")));
        server.route("GET", "api/auto-extend", r -> {
            JsonObject cfg = o(r.user(), "autoExtend");
            JsonObject card = cfg != null && has(cfg, "cardId") ? db.byId("cards", "id", l(cfg, "cardId")) : null;
            JsonObject term = db.byId("extensionTerms", "id", cfg != null ? l(cfg, "lockerExtensionServiceId") : 1);
            boolean on = cfg != null && b(cfg, "isAutoExtendEnabledByUser");
            return obj("data", obj("isAutoExtendEnabled", b(db.settings(), "isAutoExtendEnabled"), "isAutoExtendEnabledByUser", on,
                    "isAutoExtendBlocked", on && (card == null || expired(card)), "maxAutoExtensionCount", cfg == null ? 0 : i(cfg, "maxAutoExtensionCount"),
                    "cardId", card == null ? null : card.get("id"), "billingAddressId", cfg == null ? null : cfg.get("billingAddressId"),
                    "lockerExtensionService", term != null ? term : db.list("extensionTerms").get(0)));
        });
        server.route("PUT", "api/auto-extend", r -> {
            JsonObject body = r.body();
            StubServer.check(has(body, "isAutoExtendEnabledByUser") && has(body, "cardId") && has(body, "lockerExtensionServiceId"),
                    "isAutoExtendEnabledByUser, cardId and lockerExtensionServiceId are required");
            if (!b(db.settings(), "isAutoExtendEnabled")) throw StubServer.conflict("Automatic extension is not available");
            JsonObject card = db.owned("cards", "id", l(body, "cardId"), r.uid(), "Card");
            if (expired(card)) throw StubServer.conflict("The card has expired");
            StubServer.check(db.byId("extensionTerms", "id", l(body, "lockerExtensionServiceId")) != null, "Unknown lockerExtensionServiceId");
            int max = i(body, "maxAutoExtensionCount");
            StubServer.check(max >= 1 && max <= i(db.settings(), "autoExtendMaxCount"), "maxAutoExtensionCount is out of range");
            if (has(body, "billingAddressId")) db.owned("billing", "billingAddressId", l(body, "billingAddressId"), r.uid(), "Billing data");
            r.user().add("autoExtend", body.deepCopy());
            return null;
        });
    }

    // ---- campaigns, vouchers, prices

    static JsonObject activeCampaign(Store db, int id) {
        JsonObject c = db.byId("campaigns", "id", id);
        return c != null && Store.instant(s(c, "until")).isAfter(Instant.now()) ? c : null;
    }

    private static boolean covers(JsonObject campaign, int service) {
        for (JsonElement e : campaign.getAsJsonArray("services")) if (e.getAsInt() == service) return true;
        return false;
    }

    private static JsonObject autoCampaign(Store db, int service) {
        return db.find("campaigns", c -> b(c, "autoApply") && covers(c, service) && activeCampaign(db, i(c, "id")) != null);
    }

    private static JsonObject voucher(Store db, String code) {
        JsonObject v = db.find("vouchers", x -> s(x, "code").equalsIgnoreCase(code.trim()));
        if (v == null) throw StubServer.notFound("Voucher " + code + " does not exist");
        if (activeCampaign(db, i(v, "campaignId")) == null) throw StubServer.conflict("Voucher " + code + " has expired");
        return v;
    }

    /** The campaign whose discount applies; a 409 (the app's campaign error) when the one asked for does not. */
    private static JsonObject discount(Store db, int service, Integer campaignId, String voucherCode, Long uid) {
        if (voucherCode != null && !voucherCode.isBlank()) {
            JsonObject v = voucher(db, voucherCode), c = activeCampaign(db, i(v, "campaignId"));
            JsonObject svc = db.find("c2cServices", x -> i(x, "awbServiceId") == service);
            if (service != -1 && (svc == null || !b(svc, "areVouchersAllowed") || !covers(c, service))) throw StubServer.conflict("The voucher cannot be used for this service");
            if (uid != null && db.find("userVouchers", x -> l(x, "userId") == uid && s(v, "code").equals(s(x, "code")) && b(x, "used")) != null)
                throw StubServer.conflict("The voucher was already used");
            return c;
        }
        if (campaignId != null) {
            JsonObject c = activeCampaign(db, campaignId);
            if (c == null || !covers(c, service)) throw StubServer.conflict("The campaign is no longer valid for this service");
            return c;
        }
        return autoCampaign(db, service);
    }

    /** [service, package] for a package id. */
    private static JsonObject[] pack(Store db, int packageId) {
        for (JsonElement s : db.list("c2cServices"))
            for (JsonElement p : s.getAsJsonObject().getAsJsonArray("packages"))
                if (i(p.getAsJsonObject(), "id") == packageId) return new JsonObject[]{s.getAsJsonObject(), p.getAsJsonObject()};
        throw StubServer.bad("Unknown logisticServiceId " + packageId);
    }

    /** The price of a parcel: package, taxes for cash on delivery, insurance, opening and distance, discount, VAT. */
    static JsonObject estimate(Store db, JsonObject body, Long uid) {
        StubServer.check(has(body, "logisticServiceId"), "logisticServiceId is required");
        JsonObject[] sp = pack(db, i(body, "logisticServiceId"));
        JsonObject set = db.settings();
        double cod = has(body, "cashOnDelivery") ? d(body, "cashOnDelivery") : 0, ins = has(body, "insuredValue") ? d(body, "insuredValue") : 0;
        StubServer.check(cod >= 0 && cod <= d(set, "codMax"), "cashOnDelivery must be between 0 and " + d(set, "codMax"));
        StubServer.check(ins >= 0 && ins <= d(set, "insuredMax"), "insuredValue must be between 0 and " + d(set, "insuredMax"));
        boolean homeDelivery = "home".equals(s(sp[0], "delivery")), homePickup = "home".equals(s(sp[0], "pickup"));
        JsonObject to = has(body, "deliveryCityId") ? db.city(i(body, "deliveryCityId")) : null, from = has(body, "pickupCityId") ? db.city(i(body, "pickupCityId")) : null;
        StubServer.check((to != null || !has(body, "deliveryCityId")) && (from != null || !has(body, "pickupCityId")), "Unknown city");
        double base = d(sp[1], "price"), codTax = cod > 0 ? Math.max(d(set, "codTaxMin"), cod * d(set, "codTaxPercent") / 100) : 0;
        double insTax = ins * d(set, "insuranceTaxPercent") / 100, opening = homeDelivery && b(body, "isWithOpening") ? d(set, "openingBoxTax") : 0;
        double deliveryCircle = homeDelivery && to != null ? d(to, "extraKmTax") : 0, pickupCircle = homePickup && from != null ? d(from, "extraKmTax") : 0;
        JsonObject campaign = discount(db, i(sp[0], "awbServiceId"), io(body, "campaignId"), s(body, "voucherCode"), uid);
        double percent = campaign == null ? 0 : d(campaign, "discountPercent"), finalBase = base * (1 - percent / 100);
        double taxes = codTax + insTax + opening + deliveryCircle + pickupCircle, vat = d(set, "vatPercent") / 100;
        double total = base + taxes, finalTotal = finalBase + taxes;
        return obj("basePrice", round2(base), "finalBasePrice", round2(finalBase), "cashOnDeliveryTax", round2(codTax), "finalCashOnDeliveryTax", round2(codTax),
                "insuredValueTax", round2(insTax), "finalInsuredValueTax", round2(insTax), "openingBoxAtDeliveryTax", round2(opening),
                "finalOpeningBoxAtDeliveryTax", round2(opening), "deliveryCircleTax", round2(deliveryCircle), "finalDeliveryCircleTax", round2(deliveryCircle),
                "PickupCircleTax", round2(pickupCircle), "finalPickupCircleTax", round2(pickupCircle),
                "totalPrice", round2(total), "vatValue", round2(total * vat), "totalPriceWithVat", round2(total * (1 + vat)),
                "finalTotalPrice", round2(finalTotal), "finalVatValue", round2(finalTotal * vat), "finalTotalPriceWithVat", round2(finalTotal * (1 + vat)),
                "priceThresholdExceeded", finalTotal * (1 + vat) > d(set, "priceThreshold"),
                "campaignId", campaign == null ? null : campaign.get("id"), "discountPercent", percent);
    }

    /** The stored price of a sent parcel (computed once for seeded ones). */
    static JsonObject costOf(Store db, JsonObject a) {
        if (!has(a, "cost")) {
            JsonObject to = has(a, "oohId") ? db.ooh(l(a, "oohId")) : null;
            a.add("cost", estimate(db, obj("logisticServiceId", a.get("packageId"), "cashOnDelivery", a.get("cashOnDelivery"),
                    "insuredValue", a.get("insuredValue"), "deliveryCityId", to != null ? to.get("cityId") : a.get("cityId"),
                    "pickupCityId", a.get("pickupCityId")), null));
        }
        return a.getAsJsonObject("cost");
    }

    private static LocalDate pickupDay(Store db) {
        boolean early = Instant.now().atZone(ZoneOffset.UTC).getHour() < i(db.settings(), "pickupCutoffHour");
        return db.addWorkingDays(early ? Store.today() : Store.today().plusDays(1), 0);
    }

    private static JsonObject create(Store db, Req r) {
        JsonObject body = r.body(), price = body.deepCopy();
        if (has(body, "IsWithOpening")) price.add("isWithOpening", body.get("IsWithOpening")); // the order body spells it so
        long uid = r.uid();
        JsonObject svc = pack(db, i(body, "logisticServiceId"))[0];
        for (String who : List.of("recipient", "thirdParty")) {
            Store.req(body, who + "FirstName");
            Store.req(body, who + "LastName");
            StubServer.check(Store.validPhone(s(body, who + "Phone")), who + "Phone is not valid");
            StubServer.check(Store.validEmail(s(body, who + "Email")), who + "Email is not valid");
        }
        JsonObject a = obj("id", db.nextId("awbs", "id"), "c2c", true, "senderUserId", uid, "serviceId", svc.get("awbServiceId"),
                "packageId", body.get("logisticServiceId"), "cashOnDelivery", dn(body, "cashOnDelivery"), "insuredValue", dn(body, "insuredValue"),
                "recipient", obj("firstName", s(body, "recipientFirstName"), "lastName", s(body, "recipientLastName"),
                        "phone", s(body, "recipientPhone"), "email", s(body, "recipientEmail"), "company", s(body, "recipientCompanyName")),
                "sender", obj("firstName", s(body, "thirdPartyFirstName"), "lastName", s(body, "thirdPartyLastName"),
                        "phone", s(body, "thirdPartyPhone"), "email", s(body, "thirdPartyEmail")));
        a.addProperty("awbNumber", String.format("2RDN%08d", l(a, "id")));
        if ("locker".equals(s(svc, "delivery"))) {
            StubServer.check(has(body, "lockerEasyPostId"), "lockerEasyPostId is required");
            JsonObject ooh = db.find("oohs", o -> i(o, "type") == 0 && (l(o, "easyPostId") == l(body, "lockerEasyPostId") || l(o, "id") == l(body, "lockerEasyPostId")));
            StubServer.check(ooh != null, "Unknown locker " + l(body, "lockerEasyPostId"));
            a.add("oohId", ooh.get("id"));
            price.add("deliveryCityId", ooh.get("cityId"));
        } else {
            JsonObject to = o(body, "awbRecipientAddress");
            StubServer.check(to != null, "awbRecipientAddress is required");
            db.cityIn(i(to, "county"), i(to, "city"));
            a.addProperty("cityId", i(to, "city"));
            a.addProperty("address", Store.req(to, "address"));
            price.addProperty("deliveryCityId", i(to, "city"));
        }
        LocalDate pickup = pickupDay(db);
        if ("home".equals(s(svc, "pickup"))) {
            JsonObject from = o(body, "thirdPartyAddress");
            StubServer.check(from != null, "thirdPartyAddress is required");
            db.cityIn(i(from, "county"), i(from, "city"));
            a.addProperty("pickupCityId", i(from, "city"));
            a.addProperty("pickupAddress", Store.req(from, "address"));
            price.addProperty("pickupCityId", i(from, "city"));
            if (has(body, "pickupEstimationDate")) {
                LocalDate asked = LocalDate.parse(s(body, "pickupEstimationDate").substring(0, 10));
                StubServer.check(!asked.isBefore(pickup) && db.isWorkingDay(asked), "The pickup date must be a working day from " + pickup);
                pickup = asked;
            }
            a.addProperty("pickupEstimation", pickup + "T00:00:00");
        } else {
            a.addProperty("chargeCode", String.format("%06d", Math.floorMod(l(a, "id") * 48271, 1_000_000)));
            a.addProperty("eligibility", Store.date(Store.now().plusSeconds(3600L * i(db.settings(), "lockerDropHours"))));
        }
        if (b(body, "clientIsLegalPerson")) {
            Store.req(body, "clientCompanyName");
            Store.req(body, "clientCompanyVAT");
        }
        if (b(body, "isOnlinePaymentOnAwbIssue")) method(db, r, o(body, "paymentMethodDetails"));
        // The invoice data the order was placed with (the client's person or company).
        JsonObject invoice = new JsonObject();
        body.keySet().stream().filter(k -> k.startsWith("client")).forEach(k -> invoice.add(k, body.get(k)));
        a.add("invoice", invoice);
        JsonObject bill = null;
        if (b(body, "saveBillingAddress") && has(body, "clientCityId") && has(body, "clientCountyId")) {
            bill = obj("billingAddressId", db.nextId("billing", "billingAddressId"), "userId", uid);
            fillBilling(db, bill, obj("isLegalPerson", b(body, "clientIsLegalPerson"), "firstName", s(body, "clientFirstName"),
                    "lastName", s(body, "clientLastName"), "countyId", body.get("clientCountyId"), "cityId", body.get("clientCityId"),
                    "address", s(body, "clientAddress"), "postalCode", s(body, "clientPostalCode"), "companyName", s(body, "clientCompanyName"),
                    "companyVAT", s(body, "clientCompanyVAT"), "companyRegistrationNumber", s(body, "clientCompanyRegistrationNumber")));
        }
        JsonObject cost = estimate(db, price, uid);
        a.add("cost", cost);
        a.add("history", Store.tree(List.of(obj("state", 1, "date", Store.now()))));
        boolean free = d(cost, "finalTotalPriceWithVat") == 0;
        a.addProperty("paymentStatus", free ? "C2cIssueFullyDiscounted" : "C2cIssueUnpaid");
        db.list("awbs").add(a);
        if (bill != null) db.list("billing").add(bill);
        JsonObject from = o(body, "thirdPartyAddress");
        if (has(a, "pickupAddress") && b(body, "savePickupAddress") && db.find("addresses", x -> l(x, "userId") == uid
                && i(x, "cityId") == i(from, "city") && Store.fold(s(x, "address")).equals(Store.fold(s(from, "address")))) == null)
            db.list("addresses").add(obj("addressId", db.nextId("addresses", "addressId"), "userId", uid, "countyId", i(from, "county"),
                    "cityId", i(from, "city"), "address", s(from, "address"), "postalCode", s(from, "postalCode"), "isFavourite", false));
        if (s(body, "voucherCode") != null) {
            String code = s(voucher(db, s(body, "voucherCode")), "code");
            JsonObject uv = db.find("userVouchers", x -> l(x, "userId") == uid && code.equals(s(x, "code")));
            if (uv == null) db.list("userVouchers").add(uv = obj("userId", uid, "code", code));
            uv.addProperty("used", true);
        }
        String redirect = null;
        if (b(body, "isOnlinePaymentOnAwbIssue") && !free)
            redirect = s(payment(db, r, "c2c", a, d(cost, "finalTotalPriceWithVat"), o(body, "paymentMethodDetails")), "redirectUrl");
        return obj("awbNumber", s(a, "awbNumber"), "awbId", a.get("id"), "lockerReturnChargeCode", s(a, "chargeCode"), "redirectUrl", redirect);
    }

    // ---- payments

    private static JsonObject recipientAwb(Store db, Req r, JsonObject body) {
        StubServer.check(has(body, "awbId") && has(body, "amount"), "awbId and amount are required");
        JsonObject a = db.byId("awbs", "id", l(body, "awbId"));
        if (a == null || b(a, "c2c") || l(a, "recipientUserId") != r.uid()) throw StubServer.notFound("Parcel " + l(body, "awbId") + " not found");
        return a;
    }

    static boolean expired(JsonObject card) {
        try { return YearMonth.from(LocalDate.parse(s(card, "cardExpirationDate"), CARD_DATE)).isBefore(YearMonth.now(ZoneOffset.UTC)); }
        catch (RuntimeException e) { return true; }
    }

    private static JsonObject shown(boolean on, String message) { return obj("isDisplayed", on, "isActive", on, "inactiveMessage", message); }

    /** The payment method that the details name, checked: {type, cardId}. */
    private static JsonObject method(Store db, Req r, JsonObject details) {
        JsonObject existing = o(o(details, "payuOptions"), "payuExistingCardOptions"), google = o(details, "googlePayOptions");
        if (existing != null) {
            JsonObject card = db.owned("cards", "id", l(existing, "cardId"), r.uid(), "Card");
            StubServer.check(!expired(card), "The card has expired");
            return obj("type", "ExistingCard", "cardId", card.get("id"));
        }
        if (google != null) {
            Store.req(google, "token");
            return obj("type", "GooglePay");
        }
        if (o(details, "emagPayOptions") != null) {
            StubServer.check(b(o(db.settings(), "paymentMethods"), "partnerPay"), "This payment method is not available");
            return obj("type", "EmagPay");
        }
        return obj("type", "NewCard");
    }

    /** Opens a payment and answers with the URL of its page. */
    private static JsonObject payment(Store db, Req r, String kind, JsonObject a, double amount, JsonObject details) {
        JsonObject m = method(db, r, details), payu = o(details, "payuOptions");
        String type = s(m, "type");
        Long cardId = has(m, "cardId") ? l(m, "cardId") : null;
        long id = db.nextId("payments", "id");
        db.list("payments").add(obj("id", id, "userId", r.uid(), "kind", kind, "awbId", a == null ? null : a.get("id"), "amount", amount,
                "method", type, "cardId", cardId, "saveCard", b(o(payu, "payuNewCardOptions"), "saveCard"), "status", "Pending"));
        if (!kind.equals("card")) r.user().add("lastPayment", obj("type", type, "cardId", cardId));
        return obj("redirectUrl", r.baseUrl + "pay/" + id, "paymentId", id);
    }

    private static JsonObject complete(Store db, Req r) {
        JsonObject p = db.byId("payments", "id", r.pl("id"));
        if (p == null) throw StubServer.notFound("Payment not found");
        if (!"Pending".equals(s(p, "status"))) throw StubServer.conflict("The payment is already " + s(p, "status"));
        String result = r.qs("result");
        StubServer.check(result.equals("paid") || result.equals("failed"), "result must be paid or failed");
        boolean paid = result.equals("paid");
        p.addProperty("status", paid ? "Paid" : "Failed");
        JsonObject a = has(p, "awbId") ? db.byId("awbs", "id", l(p, "awbId")) : null;
        switch (s(p, "kind")) {
            case "cod" -> a.addProperty("paymentStatus", paid ? "Paid" : "Unpaid");
            case "c2c" -> a.addProperty("paymentStatus", paid ? "C2cIssuePaymentSuccessful" : "C2cIssuePaymentFailed");
            case "extend" -> {
                for (JsonObject x : db.all("awbs", x -> s(a, "pin").equals(s(x, "pin")) && l(x, "recipientUserId") == l(a, "recipientUserId"))) {
                    x.addProperty("lockerExtensionStatus", paid ? "LockerExtensionSuccessful" : "LockerExtensionPaymentFailed");
                    if (paid) x.addProperty("extendedHours", i(p, "hours"));
                }
                if (paid) a.addProperty("extensionPaid", d(p, "amount"));
            }
            default -> { }
        }
        if (paid && (s(p, "kind").equals("card") || b(p, "saveCard"))) {
            // The saved card's last four digits come from an optional card query parameter of the
            // completion call; without one, they are made up from the new card id, not taken from
            // a card the user entered.
            String digits = r.q("card") != null ? r.q("card").replaceAll("\\D", "") : "";
            long cardId = db.nextId("cards", "id");
            // The expiry is always set to the end of the month three years from now (UTC), not to
            // the expiry of a real card.
            db.list("cards").add(obj("id", cardId, "userId", p.get("userId"), "cardLastFourDigits",
                    digits.length() >= 4 ? digits.substring(digits.length() - 4) : String.format("%04d", Math.floorMod(cardId * 7331, 10000)),
                    "cardExpirationDate", YearMonth.now(ZoneOffset.UTC).plusYears(3).atEndOfMonth().format(CARD_DATE), "cardSchemeType", 1));
        }
        return p;
    }

    // ---- billing

    private static void fillBilling(Store db, JsonObject x, JsonObject body) {
        StubServer.check(has(body, "countyId") && has(body, "cityId"), "countyId and cityId are required");
        db.cityIn(i(body, "countyId"), i(body, "cityId"));
        boolean legal = b(body, "isLegalPerson");
        if (legal) {
            Store.req(body, "companyName");
            String vat = Store.req(body, "companyVAT").toUpperCase().replaceFirst("^RO", "");
            StubServer.check(vat.matches("\\d{2,10}") && cuiValid(vat), "companyVAT is not valid");
        } else {
            Store.req(body, "firstName");
            Store.req(body, "lastName");
        }
        for (String k : List.of("isLegalPerson", "firstName", "lastName", "countyId", "cityId", "address", "postalCode",
                "companyVAT", "companyRegistrationNumber", "companyName"))
            x.add(k, body.has(k) ? body.get(k) : null);
    }

    private static JsonObject billing(Store db, JsonObject x) {
        JsonObject out = x.deepCopy();
        out.remove("userId");
        out.addProperty("countyName", s(db.county(i(x, "countyId")), "name"));
        out.addProperty("cityName", s(db.city(i(x, "cityId")), "name"));
        return out;
    }

    /** The control digit of a company identifier (weights 753217532, sum x 10 mod 11, 10 counts as 0). */
    static boolean cuiValid(String cui) {
        String body = String.format("%9s", cui.substring(0, cui.length() - 1)).replace(' ', '0');
        int sum = 0;
        for (int k = 0; k < 9; k++) sum += (body.charAt(k) - '0') * ("753217532".charAt(k) - '0');
        return sum * 10 % 11 % 10 == cui.charAt(cui.length() - 1) - '0';
    }

}
