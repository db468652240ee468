// Stand-in for the app's own backend (recipients API, health check, identity server): see StubServer.
package stubserver;

import static stubserver.Store.b;
import static stubserver.Store.d;
import static stubserver.Store.fold;
import static stubserver.Store.has;
import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.o;
import static stubserver.Store.obj;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import stubserver.StubServer.Req;

/** Counties and cities, saved addresses, lockers and pickup points (search, details, favourites). */
final class Places {
    private Places() {}

    static void register(StubServer server) {
        Store db = server.db;
        server.route("GET", "api/geolocation/counties", r -> {
            String country = r.qs("country").toUpperCase();
            StubServer.check(country.matches("[A-Z]{2}"), "country must be a two-letter code");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.all("counties", c -> country.equals(s(c, "country"))))
                out.add(obj("id", c.get("id"), "name", s(c, "name"), "code", s(c, "code")));
            return Store.arr(out);
        });
        server.route("GET", "api/geolocation/cities", r -> {
            int county = r.qi("countyId");
            if (db.county(county) == null) throw StubServer.notFound("County " + county + " not found");
            String name = fold(r.q("name"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.all("cities", c -> i(c, "countyId") == county && fold(s(c, "name")).contains(name)))
                out.add(obj("id", c.get("id"), "name", s(c, "name"), "comuna", s(c, "commune"), "postalCode", s(c, "postalCode")));
            return Store.arr(out);
        });
        server.route("GET", "api/geolocation/center", r -> {
            String countyName = fold(r.qs("county")), locality = fold(r.q("locality"));
            JsonObject county = db.find("counties", c -> fold(s(c, "name")).equals(countyName) && s(c, "country").equalsIgnoreCase(r.qs("country")));
            if (county == null) throw StubServer.notFound("County " + r.q("county") + " not found");
            JsonObject city = db.find("cities", c -> i(c, "countyId") == i(county, "id") && fold(s(c, "name")).equals(locality));
            JsonObject at = city != null ? city : county;
            return obj("lat", d(at, "lat"), "lng", d(at, "lng"));
        });

        // Saved addresses
        server.route("GET", "api/addresses", r -> {
            long uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            db.all("addresses", x -> l(x, "userId") == uid).forEach(x -> out.add(address(db, x)));
            return Store.arr(out);
        });
        server.route("POST", "api/addresses", r -> {
            long uid = r.uid();
            JsonObject body = r.body(), x = new JsonObject();
            boolean first = db.all("addresses", a -> l(a, "userId") == uid).isEmpty();
            x.addProperty("addressId", db.nextId("addresses", "addressId"));
            x.addProperty("userId", uid);
            fill(db, x, body, uid);
            x.addProperty("isFavourite", first || b(body, "isFavourite"));
            if (b(x, "isFavourite")) onlyFavourite(db, x);
            db.list("addresses").add(x);
            return address(db, x);
        });
        server.route("PUT", "api/addresses", r -> {
            JsonObject body = r.body();
            StubServer.check(has(body, "addressId"), "addressId is required");
            JsonObject x = db.owned("addresses", "addressId", l(body, "addressId"), r.uid(), "Address");
            fill(db, x, body, r.uid());
            return address(db, x);
        });
        server.route("PUT", "api/addresses/{id}/favourite", r -> {
            JsonObject x = db.owned("addresses", "addressId", r.pl("id"), r.uid(), "Address");
            x.addProperty("isFavourite", !b(x, "isFavourite"));
            if (b(x, "isFavourite")) onlyFavourite(db, x);
            return null;
        });
        server.route("DELETE", "api/addresses/{id}", r -> {
            db.remove("addresses", db.owned("addresses", "addressId", r.pl("id"), r.uid(), "Address"));
            return null;
        });
        server.route("GET", "api/addresses/suggested", r -> {
            long uid = r.uid();
            Set<String> seen = new LinkedHashSet<>();
            db.all("addresses", x -> l(x, "userId") == uid).forEach(x -> seen.add(i(x, "cityId") + "|" + fold(s(x, "address"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : db.all("awbs", a -> l(a, "recipientUserId") == uid || l(a, "senderUserId") == uid)) {
                List<Object[]> places = new ArrayList<>();
                if (l(a, "recipientUserId") == uid && has(a, "address")) places.add(new Object[]{i(a, "cityId"), s(a, "address")});
                if (l(a, "senderUserId") == uid && has(a, "pickupAddress")) places.add(new Object[]{i(a, "pickupCityId"), s(a, "pickupAddress")});
                for (Object[] p : places) {
                    JsonObject city = db.city((Integer) p[0]);
                    if (city == null || !seen.add(p[0] + "|" + fold((String) p[1]))) continue;
                    out.add(obj("idAddressSuggestion", out.size() + 1, "countyId", city.get("countyId"), "countyName", s(db.county(i(city, "countyId")), "name"),
                            "cityId", p[0], "cityName", s(city, "name"), "address", p[1], "postalCode", s(city, "postalCode")));
                }
            }
            return Store.arr(out);
        });

        // Lockers and pickup points
        server.route("GET", "api/ooh", r -> {
            List<JsonObject> lockers = new ArrayList<>(), pudos = new ArrayList<>();
            for (JsonObject ooh : saved(db, r)) {
                int fav = b(o(r.user(), "savedOoh"), s(ooh, "id")) ? 1 : 0;
                if (i(ooh, "type") == 0) lockers.add(locker(db, ooh, fav));
                else pudos.add(obj("pudoId", ooh.get("id"), "referencePoint", s(ooh, "name"), "address", Parcels.place(db, i(ooh, "cityId"), s(ooh, "address")), "isFavourite", fav));
            }
            return obj("lockers", lockers, "pudos", pudos);
        });
        server.route("GET", "api/lockers", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ooh : saved(db, r))
                if (i(ooh, "type") == 0) out.add(locker(db, ooh, b(o(r.user(), "savedOoh"), s(ooh, "id")) ? 1 : 0));
            return Store.arr(out);
        });
        server.route("GET", "api/ooh/{oohId}", r -> {
            JsonObject ooh = db.ooh(r.pl("oohId"));
            if (ooh == null) throw StubServer.notFound("Pickup point " + r.p("oohId") + " not found");
            JsonObject city = db.city(i(ooh, "cityId"));
            return obj("lat", d(ooh, "lat"), "lng", d(ooh, "lng"), "oohId", ooh.get("id"), "oohType", i(ooh, "type"), "name", s(ooh, "name"),
                    "address", s(ooh, "address"), "city", s(city, "name"), "county", s(db.county(i(city, "countyId")), "name"),
                    "schedule", schedule(ooh), "normalisedAddress", Parcels.place(db, i(ooh, "cityId"), s(ooh, "address")));
        });
        server.route("GET", "api/ooh/search", r -> byCity(db, r, r.qs("filter"), r.qi("max"), type(r.qio("filterType"))));
        server.route("GET", "api/lockers/search", r -> byCity(db, r, r.qs("filter"), r.qi("perPage"), type(0)));
        server.route("GET", "api/ooh/area", r -> area(db, r, type(r.qio("filterType"))));
        server.route("GET", "api/lockers/area", r -> area(db, r, type(0)));
        server.route("GET", "api/ooh/suggested", r -> suggested(db, r, type(r.qio("filterType"))));
        server.route("GET", "api/lockers/suggested", r -> suggested(db, r, type(0)));
        server.route("PUT", "api/ooh/favourite", r -> toggle(r, oohFromBody(db, r.body())));
        server.route("PUT", "api/lockers/favourite", r -> toggle(r, oohFromBody(db, r.body())));
        server.route("DELETE", "api/ooh/favourite", r -> unsave(r, oohFromBody(db, r.body())));
        server.route("DELETE", "api/lockers/{id}/favourite", r -> {
            JsonObject ooh = db.ooh(r.pl("id"));
            if (ooh == null) throw StubServer.notFound("Locker " + r.p("id") + " not found");
            return unsave(r, ooh);
        });
        server.route("GET", "api/lockers/extension-terms", r -> db.list("extensionTerms"));
    }

    // ---- addresses

    private static void fill(Store db, JsonObject x, JsonObject body, long uid) {
        StubServer.check(has(body, "countyId") && has(body, "cityId"), "countyId and cityId are required");
        db.cityIn(i(body, "countyId"), i(body, "cityId"));
        String street = Store.req(body, "address"), phone = s(body, "phoneNumber");
        StubServer.check(phone == null || phone.isBlank() || Store.validPhone(phone), "The phone number is not valid");
        StubServer.check(s(body, "postalCode") == null || s(body, "postalCode").matches("\\d{6}"), "The postal code must have 6 digits");
        if (db.find("addresses", a -> a != x && l(a, "userId") == uid && i(a, "cityId") == i(body, "cityId") && fold(s(a, "address")).equals(fold(street))) != null)
            throw StubServer.conflict("This address is already saved");
        for (String k : List.of("firstName", "lastName", "phoneNumber", "countyId", "cityId", "postalCode", "addressAlias"))
            x.add(k, body.has(k) ? body.get(k) : null);
        x.addProperty("address", street);
    }

    private static void onlyFavourite(Store db, JsonObject x) {
        db.all("addresses", a -> a != x && l(a, "userId") == l(x, "userId")).forEach(a -> a.addProperty("isFavourite", false));
    }

    private static JsonObject address(Store db, JsonObject x) {
        JsonObject out = x.deepCopy();
        out.remove("userId");
        out.addProperty("countyName", s(db.county(i(x, "countyId")), "name"));
        out.addProperty("cityName", s(db.city(i(x, "cityId")), "name"));
        return out;
    }

    // ---- lockers and pickup points

    static JsonArray schedule(JsonObject ooh) {
        if (has(ooh, "schedule")) return ooh.getAsJsonArray("schedule");
        JsonArray days = new JsonArray();
        for (int day = 1; day <= 7; day++) days.add(obj("day", day, "openingHour", "00:00", "closingHour", "23:59"));
        return days;
    }

    /** The pickup point named by a lockerId, easyPostId or pudoId body. */
    static JsonObject oohFromBody(Store db, JsonObject body) {
        JsonObject ooh = has(body, "pudoId") ? db.ooh(l(body, "pudoId")) : has(body, "lockerId") ? db.ooh(l(body, "lockerId"))
                : has(body, "easyPostId") ? db.byId("oohs", "easyPostId", l(body, "easyPostId")) : null;
        StubServer.check(has(body, "pudoId") || has(body, "lockerId") || has(body, "easyPostId"), "lockerId, easyPostId or pudoId is required");
        if (ooh == null || has(body, "pudoId") != (i(ooh, "type") == 1)) throw StubServer.notFound("Pickup point not found");
        return ooh;
    }

    private static JsonObject locker(Store db, JsonObject ooh, int favourite) {
        return obj("lockerId", ooh.get("id"), "referencePoint", s(ooh, "name"), "address", Parcels.place(db, i(ooh, "cityId"), s(ooh, "address")),
                "isFavourite", favourite, "supportedPayment", ooh.get("supportedPayment"));
    }

    /** Points the user saved, then those the user's parcels go to. */
    private static List<JsonObject> saved(Store db, Req r) {
        Set<Long> ids = new LinkedHashSet<>();
        JsonObject savedOoh = o(r.user(), "savedOoh");
        if (savedOoh != null) savedOoh.keySet().forEach(k -> ids.add(Long.parseLong(k)));
        db.all("awbs", a -> l(a, "recipientUserId") == r.uid() && has(a, "oohId")).forEach(a -> ids.add(l(a, "oohId")));
        List<JsonObject> out = new ArrayList<>();
        ids.forEach(id -> { if (db.ooh(id) != null) out.add(db.ooh(id)); });
        return out;
    }

    private static Predicate<JsonObject> type(Integer filterType) {
        StubServer.check(filterType == null || filterType == 0 || filterType == 1, "filterType must be 0, 1 or empty");
        return o -> filterType == null || i(o, "type") == filterType;
    }

    private static JsonObject plugin(Store db, Req r, JsonObject ooh) {
        JsonObject city = db.city(i(ooh, "cityId"));
        JsonObject savedOoh = o(r.userOrNull(), "savedOoh");
        return obj("name", s(ooh, "name"), "county", s(db.county(i(city, "countyId")), "name"), "city", s(city, "name"),
                "cityId", s(ooh, "cityId"), "address", s(ooh, "address"), "lat", d(ooh, "lat"), "lng", d(ooh, "lng"),
                "oohId", ooh.get("id"), "oohType", i(ooh, "type"), "supportedPayment", i(ooh, "supportedPayment"),
                "isFavorite", savedOoh != null && b(savedOoh, s(ooh, "id")));
    }

    private static JsonObject byCity(Store db, Req r, String filter, int max, Predicate<JsonObject> type) {
        StubServer.check(filter.matches("cityId=\\d+"), "filter must be cityId=<id>");
        StubServer.check(max > 0, "The page size must be positive");
        int cityId = Integer.parseInt(filter.substring(7));
        if (db.city(cityId) == null) throw StubServer.notFound("City " + cityId + " not found");
        List<JsonObject> found = db.all("oohs", o -> i(o, "cityId") == cityId && type.test(o));
        List<JsonObject> out = new ArrayList<>();
        found.stream().limit(max).forEach(o -> out.add(plugin(db, r, o)));
        return obj("count", found.size(), "data", out);
    }

    private static JsonArray area(Store db, Req r, Predicate<JsonObject> type) {
        double neLat = r.qd("neLat"), neLng = r.qd("neLng"), swLat = r.qd("swLat"), swLng = r.qd("swLng");
        StubServer.check(swLat <= neLat && swLng <= neLng, "The south-west corner must be below and left of the north-east one");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.all("oohs", o -> type.test(o) && d(o, "lat") >= swLat && d(o, "lat") <= neLat && d(o, "lng") >= swLng && d(o, "lng") <= neLng))
            out.add(plugin(db, r, o));
        return Store.arr(out);
    }

    /** Points whose name, address, city or county hold every word searched, best (name) matches first. */
    private static JsonArray suggested(Store db, Req r, Predicate<JsonObject> type) {
        String search = fold(r.qs("search"));
        StubServer.check(search.length() >= 2, "Type at least two characters");
        String[] words = search.split("\\s+");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : db.all("oohs", type)) {
            JsonObject city = db.city(i(o, "cityId"));
            String text = fold(s(o, "name") + " " + s(o, "address") + " " + s(city, "name") + " " + s(db.county(i(city, "countyId")), "name"));
            boolean all = true;
            for (String w : words) all &= text.contains(w);
            if (all) hits.add(o);
        }
        hits.sort(Comparator.comparing((JsonObject o) -> !fold(s(o, "name")).contains(words[0])).thenComparing(o -> s(o, "name")));
        List<JsonObject> out = new ArrayList<>();
        hits.stream().limit(20).forEach(o -> out.add(plugin(db, r, o)));
        return Store.arr(out);
    }

    private static Object toggle(Req r, JsonObject ooh) {
        JsonObject savedOoh = o(r.user(), "savedOoh");
        if (savedOoh == null) r.user().add("savedOoh", savedOoh = new JsonObject());
        savedOoh.addProperty(s(ooh, "id"), !b(savedOoh, s(ooh, "id")));
        return null;
    }

    private static Object unsave(Req r, JsonObject ooh) {
        JsonObject savedOoh = o(r.user(), "savedOoh");
        if (savedOoh == null || savedOoh.remove(s(ooh, "id")) == null) throw StubServer.notFound("This pickup point is not saved");
        return null;
    }

}
