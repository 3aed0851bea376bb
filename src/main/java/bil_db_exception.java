/**
 * Checked exception that bil_db_c throws on wrong credentials, or on any guarded call made before
 * a successful connect.
 */
class bil_db_exception extends Exception
{


		int dynga;

}
