/*
 * Checks bil_c's statistics output against the loaded car database, calls the SELECT_1 procedure
 * directly, and runs bil_c against an empty port to see its error message.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.ServerSocket;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Types;

import org.junit.jupiter.api.Test;

/** Needs MariaDB on localhost with src/main/sql/bil.sql loaded (.ci/run does that). */
class JdbcTest {

    @Test
    void bilCPrintsTheStatisticsAndOneCar() throws Exception {
        assertEquals(String.join("\n", "MARKE, AR, ANTAL, PRISER", "Volvo, 95, 2, 290000", "Volvo, 96, 2, 300000",
                "SAAB, 95, 2, 320000", "SAAB, 96, 2, 390000", "SELECT_1 gav:", "SAAB, 95, 140000", ""),
                Program.main(bil_c.class));
    }

    @Test
    void select1CountsNoneForAMissingCar() throws Exception {
        // Loads the driver class explicitly; the call then passes an unknown regnr and expects a
        // count of 0 in the fifth parameter.
        Class.forName("oracle.jdbc.driver.OracleDriver");
        try (Connection con = DriverManager.getConnection("jdbc:oracle:thin:", "javainl", "PASSWORD");
                CallableStatement cs = con.prepareCall("{call SELECT_1( ?, ?, ?, ?, ? )}")) {
            cs.setString(1, "ZZZ999");
            cs.registerOutParameter(2, Types.VARCHAR);
            cs.registerOutParameter(3, Types.INTEGER);
            cs.registerOutParameter(4, Types.INTEGER);
            cs.registerOutParameter(5, Types.INTEGER);
            cs.execute();
            assertEquals(0, cs.getInt(5));
        }
    }

    @Test
    void noDatabaseGivesFelPåDatan() throws Exception {
        int port;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so bil_c's connection has to fail.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        try (Program program = Program.start("-Dbil.db.url=jdbc:mariadb://localhost:" + port + "/bil", "bil_c")) {
            assertEquals(0, program.exit(30));
            // With the database unreachable the program still exits with 0 and prints only its
            // error line.
            assertEquals("FEL PÅ DATAN\n", program.output());
        }
    }
}
