/*
 * Checks through printed output that test.Main's three threads print in pairs, and that ThreadR
 * prints only while holding the Main.class monitor.
 */
package test;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.junit.Test;

public class MainTest {

	@Test(timeout = 30000)
	public void programaReportaLosTresHilos() throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "test.Main").start();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
			Set<String> vistos = new HashSet<>();
			while (vistos.size() < 3) {
				String linea = in.readLine();
				// Reduces a matching line to its digit; a non-matching line comes back unchanged,
				// which the next assertion rejects.
				String n = linea.replaceAll("Thread (\\d) en la region critica", "$1");
				assertNotEquals(linea, n);
				// The "Var:" line must carry the same number right after its header.
				assertEquals("Var: " + n, in.readLine());
				vistos.add(n);
			}
			assertEquals(Set.of("1", "2", "3"), vistos);
		} finally {
			p.destroy();
		}
	}

	@Test(timeout = 10000)
	public void reportarEsperaElLockDeMain() throws Exception {
		PrintStream original = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(salida, true));
		try {
			ThreadR t = new ThreadR();
			t.setNumero(7);
			t.setDaemon(true);
			// Output stays empty for half a second only if ThreadR waits on this same monitor.
			synchronized (Main.class) {
				t.start();
				Thread.sleep(500);
				assertEquals("", salida.toString());
			}
			String esperado = "Thread 7 en la region critica" + System.lineSeparator() + "Var: 7";
			// Polls after release; the test timeout ends the wait otherwise.
			while (!salida.toString().startsWith(esperado))
				Thread.sleep(50);
		} finally {
			System.setOut(original);
		}
	}
}
