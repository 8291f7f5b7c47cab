import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

/**
 * Fängt System.out ab, damit Tests lesen können, was ausgegeben wurde.
 */
class Ausgabe {

	private final ByteArrayOutputStream puffer = new ByteArrayOutputStream();

	Ausgabe() throws UnsupportedEncodingException {
		// Redirects System.out for the whole JVM and never restores it; callers must restore it
		// themselves.
		System.setOut(new PrintStream(puffer, true, "UTF-8"));
	}

	/**
	 * Startet den Empfänger in einem Daemon-Thread, damit er die Tests nicht aufhält.
	 */
	static void starte(Runnable empfaenger) throws InterruptedException {
		Thread t = new Thread(empfaenger);
		// Daemon, so a receiver that never returns does not keep the JVM alive.
		t.setDaemon(true);
		t.start();
		// Dem Empfänger Zeit lassen, bis er die Leitung beobachtet.
		Thread.sleep(200);
	}

	/**
	 * Wartet höchstens 5 s, bis erwartet ausgegeben wurde.
	 * 
	 * @return bisherige Ausgabe
	 */
	String warteAuf(String erwartet) throws Exception {
		// 100 polls of 50 ms give the 5 s limit; on timeout the partial output is still returned.
		for (int i = 0; i < 100 && !text().equals(erwartet); i++) {
			Thread.sleep(50);
		}
		return text();
	}

	String text() throws UnsupportedEncodingException {
		return puffer.toString("UTF-8");
	}
}
