/*
 * Copies the file named by the first argument to the file named by the second, one byte at a time
 * until read returns -1, creating or overwriting the target. A wrong argument count prints the
 * usage line and copies nothing; open and I/O errors are printed to standard error.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class copy_c
{		
	public static void main(String args[])
	{
		if(args.length!=2)
		{	
			System.out.println("Kör: javac källfil målfil");
			return;		
		}
		try
		{
			File in_file = new File(args[0]);
			File out_file = new File(args[1]);
			FileInputStream in = new FileInputStream(in_file);
			FileOutputStream out = new FileOutputStream(out_file);
			int c;			

			while((c=in.read())!=-1)
				out.write(c);   
			in.close();
			out.close();
		}	
		catch (FileNotFoundException e) 
		{  
			System.err.println("file not found:"+args[0]);
		} 	
		catch (IOException e) 
		{ 
			System.err.println("I/O error:"+e.getMessage());  
		}        
	}  	  
}
