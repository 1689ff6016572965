// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

/**
 * The bank's offices file, as the app's offices database (OfficeDatabaseHelper) reads it: a SQLite
 * file with the offices (Centro), their opening hours by opening type and language (Hours) and the
 * office information page by language (Url). Written with the served sqlite-jdbc.
 */
final class Offices {
    /** codigo, lon, lat, address, name, opening, phone, postcode, tipo, localidad, provincia, pais */
    static final String[][] CENTROS = {
        {"0001", "-3.7038", "40.4168", "Calle Mayor 1", "Madrid Centro", "M", "910000001", "28013", "oficina", "Madrid", "Madrid", "ES"},
        {"0002", "2.1734", "41.3851", "Passeig de Gracia 10", "Barcelona Eixample", "T", "930000002", "08007", "mixta", "Barcelona", "Barcelona", "ES"},
        {"0003", "-0.3763", "39.4699", "Plaza del Ayuntamiento 5", "Valencia Cajero", "M", "", "46002", "cajero", "Valencia", "Valencia", "ES"},
    };
    /** type, lang, text, richtext */
    static final String[][] HOURS = {
        {"M", "es", "Lunes a viernes de 8:30 a 14:00", "<p>Lunes a viernes de 8:30 a 14:00. <a href=\"/horarios\">Horarios</a></p>"},
        {"T", "es", "Lunes a viernes de 8:30 a 14:00 y jueves de 16:30 a 19:00", "<p>Lunes a viernes de 8:30 a 14:00 y jueves de 16:30 a 19:00</p>"},
        {"M", "en", "Monday to Friday 8:30 to 14:00", "<p>Monday to Friday 8:30 to 14:00</p>"},
        {"T", "en", "Monday to Friday 8:30 to 14:00, Thursday 16:30 to 19:00", "<p>Monday to Friday 8:30 to 14:00, Thursday 16:30 to 19:00</p>"},
    };

    private Offices() { }

    /** The whole file, built afresh: the app replaces its database with it. */
    static byte[] file(String baseUrl) throws Exception {
        Path path = Files.createTempFile("centros", ".sqlite");
        try {
            try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + path)) {
                try (Statement s = c.createStatement()) {
                    s.executeUpdate("CREATE TABLE Centro (codigo TEXT, lon TEXT, lat TEXT, address TEXT, name TEXT, opening TEXT, phone TEXT, postcode TEXT, tipo TEXT, localidad TEXT, provincia TEXT, pais TEXT)");
                    s.executeUpdate("CREATE TABLE Hours (type TEXT, lang TEXT, text TEXT, richtext TEXT)");
                    s.executeUpdate("CREATE TABLE Url (lang TEXT, url TEXT, campaign TEXT)");
                }
                insert(c, "INSERT INTO Centro VALUES (?,?,?,?,?,?,?,?,?,?,?,?)", CENTROS);
                insert(c, "INSERT INTO Hours VALUES (?,?,?,?)", HOURS);
                insert(c, "INSERT INTO Url VALUES (?,?,?)", new String[][] {
                    {"es", baseUrl + "/oficinas/", "utm=app"}, {"en", baseUrl + "/offices/", "utm=app"}});
            }
            return Files.readAllBytes(path);
        } finally {
            Files.deleteIfExists(path);
        }
    }

    private static void insert(Connection c, String sql, String[][] rows) throws Exception {
        try (PreparedStatement p = c.prepareStatement(sql)) {
            for (String[] row : rows) {
                for (int i = 0; i < row.length; i++) p.setString(i + 1, row[i]);
                p.executeUpdate();
            }
        }
    }
}
