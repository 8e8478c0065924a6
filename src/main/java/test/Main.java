/*
 * Starts three numbered threads that take turns in a class-locked report method, while main idles
 * for about 300 seconds.
 */
package test;

public class Main {

	private static int VariableCritica = 0;

	public static void main(String[] args) {

		//Creo 3 hilos
		ThreadR a = new ThreadR();
		ThreadR b = new ThreadR();
		ThreadR c = new ThreadR();
		a.setNumero(1);
		b.setNumero(2);
		c.setNumero(3);
		
		//Inicio 3 hilos
		a.start();
		b.start();
		c.start();
		
		int segundos = 300; //Aprox 5min
		while(segundos>0) {
			segundos--;
			try {
				Thread.sleep(1000);
			}catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Static synchronized locks Main.class, so only one thread at a time sets and prints the
	 * shared value, holding the lock through its one-second sleep.
	 */
	public synchronized static void Reportar(int pNumThread){
		VariableCritica = pNumThread;
		System.out.println("Thread " + pNumThread + " en la region critica");
		System.out.println("Var: " + VariableCritica);
		try {
			Thread.sleep(1000);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
