/*
 * Connects to an Oracle database over JDBC and prints the column labels and every row of BIL_STAT.
 * It then calls the stored procedure SELECT_1 with one input and four outputs, and prints three of
 * the outputs when the fifth is positive. Any exception ends the run with a single error line.
 */
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;

class bil_c {
    public static void main(String[] args) {
        String URL = "jdbc:oracle:thin:";
        try {
            Statement stmt;
            CallableStatement cs;
            ResultSet rs;
            String sqltext = "select * from BIL_STAT";
            Connection con;

            // Loading the driver class registers it with DriverManager before getConnection looks
            // for a matching driver.
            Class.forName("oracle.jdbc.driver.OracleDriver");
            con = DriverManager.getConnection(URL, "javainl", "PASSWORD");

            stmt = con.createStatement();

            rs = stmt.executeQuery(sqltext);

            ResultSetMetaData md = rs.getMetaData();
            int cnt = md.getColumnCount();
            // JDBC column indexes start at 1, so the loop runs from 1 to cnt inclusive.
            for(int i=1; i <= cnt; i++) {
                if (i > 1) System.out.print(", ");
                System.out.print(md.getColumnLabel(i));
            }
            System.out.println();
            while(rs.next()) {
                // Columns are read by position as one string and three ints, so the query result
                // needs at least four columns in that order.
                String str1 = rs.getString(1);
                int i2 = rs.getInt(2);
                int i3 = rs.getInt(3);
                int i4 = rs.getInt(4);
                System.out.println(str1 + ", " + i2 + ", " + i3 + ", " + i4);
            }

          /* Anropa en lagrad procedur */
            sqltext = "{call SELECT_1( ?, ?, ?, ?, ? )}";
            // The braces form the JDBC escape syntax for a procedure call; each ? is bound by its
            // position.
            cs = con.prepareCall(sqltext);
            /* In */
            cs.setString( 1, "BBC323");
            /* Ut */
            cs.registerOutParameter( 2, Types.VARCHAR);
            cs.registerOutParameter( 3, Types.INTEGER);
            cs.registerOutParameter( 4, Types.INTEGER);
            cs.registerOutParameter( 5, Types.INTEGER);
            cs.execute();

            // The fifth output works as a count or flag: only a positive value means outputs 2 to
            // 4 hold a result.
            if(cs.getInt( 5) > 0) {
                String str1 = cs.getString( 2);
                int i3 = cs.getInt( 3);
                int i4 = cs.getInt( 4);
                System.out.println("SELECT_1 gav:");
                System.out.println(str1 + ", " + i3 + ", " + i4);
            }

            stmt.close();
            cs.close();
            con.close();
        } catch(Exception e) {
            System.out.println("FEL PÅ DATAN");
        }
    }
}
