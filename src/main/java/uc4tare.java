/**
 * Thread that, once started, makes the single call k.använd(g) and then ends.
 */
class uc4tare extends Thread{

	private Kniv k;
	private Gaffel g;
	
	public uc4tare(Kniv k, Gaffel g){
		System.out.println("Skapar en ätare");
		this.k = k;
		this.g = g;
		
	}
	
	public void run(){
		
	k.använd(g);
		
	}


}
