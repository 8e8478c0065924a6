/*
 * A thread that loops forever calling Main.Reportar with its number, pausing 100 ms between calls;
 * setNumero must be called before start.
 */
package test;

public class ThreadR extends Thread {

	private int mNumero = 0;
	public ThreadR() {}
	
	@Override
	public void run() {
		try {
			while(true) {
				Main.Reportar(mNumero);
				Thread.sleep(100);
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setNumero(int mNumero) {
		this.mNumero = mNumero;
		
	}
	
	public int getNumero() {
		return  mNumero;
		
	}
}
