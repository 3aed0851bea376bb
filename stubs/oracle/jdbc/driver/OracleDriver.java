/*
 * Stand-in for Oracle's JDBC driver and database server, which can't be had here.
 * It accepts jdbc:oracle:thin: URLs and hands the connection, with the caller's user and
 * password, to MariaDB at the URL in the system property bil.db.url
 * (default jdbc:mariadb://localhost:3306/bil) through MariaDB Connector/J.
 */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements Driver {

    static {
        try {
            DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url))
            return null;
        // Ignores the host and database in the URL, which Oracle's real driver connects to.
        return DriverManager.getConnection(
            System.getProperty("bil.db.url", "jdbc:mariadb://localhost:3306/bil"), info);
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith("jdbc:oracle:thin:");
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
