/*
 * Stand-in for the prayer-time API that the app reads (MyAsyncTasks), for this machine only.
 *
 * Run: java stubs/PrayerTimeApi.java [port]   (port 8080 unless given)
 *
 * Any GET is answered with a JSON object of today's times for Oslo (59.91 N, 10.75 E, zone
 * Europe/Oslo), each as "HH:mm":
 *   fajr          the sun 18 degrees below the horizon before sunrise
 *   fajr_endtime  sunrise (upper limb on the horizon: 0.833 degrees below it)
 *   duhr          solar noon
 *   shadow_2x     asr: an object's shadow is twice its length plus its shadow at noon
 *   maghrib       sunset (as sunrise)
 *   isha          the sun 18 degrees below the horizon after sunset
 * The times come from the sun's position for the date (declination and equation of time of the
 * NOAA solar calculator), none is fixed.
 * Rule for short nights: when the sun does not sink 18 degrees below the horizon before local
 * midnight (Oslo's summer), isha is sunset plus one seventh of the night and fajr is sunrise less
 * one seventh of the night, the night running from sunset to the next sunrise.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class PrayerTimeApi {
    static final double LAT = 59.91, LON = 10.75, DEPRESSION = 18, HORIZON = -0.833;
    static final ZoneId ZONE = ZoneId.of("Europe/Oslo");

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = json(LocalDate.now(ZONE)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("PrayerTimeApi on http://localhost:" + port + "/");
    }

    static String json(LocalDate date) {
        double noon = noonUtcMinutes(date);
        double decl = declination(date);
        double rise = noon - hourAngle(HORIZON, decl), set = noon + hourAngle(HORIZON, decl);
        double nextRise = noonUtcMinutes(date.plusDays(1)) - hourAngle(HORIZON, declination(date.plusDays(1)));
        double night = nextRise + 1440 - set;
        double fajr, isha;
        double deep = hourAngle(-DEPRESSION, decl);
        ZonedDateTime midnight = date.plusDays(1).atStartOfDay(ZONE);
        if (Double.isNaN(deep) || !local(date, noon + deep).isBefore(midnight)) {
            fajr = rise - night / 7;
            isha = set + night / 7;
        } else {
            fajr = noon - deep;
            isha = noon + deep;
        }
        // Asr: the altitude at which the shadow is 2 + tan(noon zenith angle) times the object.
        double zenithNoon = Math.toRadians(Math.abs(LAT - decl));
        double asrAltitude = Math.toDegrees(Math.atan(1 / (2 + Math.tan(zenithNoon))));
        double asr = noon + hourAngle(asrAltitude, decl);
        return "{\"fajr\":\"" + hhmm(date, fajr) + "\",\"fajr_endtime\":\"" + hhmm(date, rise)
                + "\",\"duhr\":\"" + hhmm(date, noon) + "\",\"shadow_2x\":\"" + hhmm(date, asr)
                + "\",\"maghrib\":\"" + hhmm(date, set) + "\",\"isha\":\"" + hhmm(date, isha) + "\"}";
    }

    /** Fractional year in radians, taken at noon UTC of the date. */
    static double gamma(LocalDate date) {
        return 2 * Math.PI / date.lengthOfYear() * (date.getDayOfYear() - 1);
    }

    static double declination(LocalDate date) {
        double g = gamma(date);
        return Math.toDegrees(0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g)
                - 0.006758 * Math.cos(2 * g) + 0.000907 * Math.sin(2 * g)
                - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g));
    }

    /** Solar noon in minutes after 00:00 UTC of the date. */
    static double noonUtcMinutes(LocalDate date) {
        double g = gamma(date);
        double equationOfTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        return 720 - 4 * LON - equationOfTime;
    }

    /** Minutes from noon until the sun stands at the altitude, or NaN if it never does. */
    static double hourAngle(double altitude, double decl) {
        double lat = Math.toRadians(LAT), d = Math.toRadians(decl);
        double cos = (Math.sin(Math.toRadians(altitude)) - Math.sin(lat) * Math.sin(d))
                / (Math.cos(lat) * Math.cos(d));
        return cos < -1 || cos > 1 ? Double.NaN : 4 * Math.toDegrees(Math.acos(cos));
    }

    static ZonedDateTime local(LocalDate date, double utcMinutes) {
        long seconds = Math.round(utcMinutes * 60);
        return date.atStartOfDay(ZoneId.of("UTC")).plusSeconds(seconds).withZoneSameInstant(ZONE);
    }

    static String hhmm(LocalDate date, double utcMinutes) {
        LocalTime time = local(date, utcMinutes).toLocalTime();
        return time.plusSeconds(30).format(DateTimeFormatter.ofPattern("HH:mm"));
    }
}
