import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.PrintStream;

import org.junit.Test;

/**
 * Serial auf dem Stand-in-Port aus stubs/.
 */
public class SerialTest {

	@Test
	public void ausgangWirdAlsEingangGelesenBisZumSchliessen() {
		Serial s = new Serial("com3");
		s.ausgangSetzen(true);
		assertTrue(new Serial("COM3").eingangGesetzt());
		s.ausgangSetzen(false);
		assertFalse(s.eingangGesetzt());
		s.ausgangSetzen(true);
		s.closePort();
		assertFalse(s.eingangGesetzt());
	}

	@Test
	public void unbekannterPortMeldetFehler() throws Exception {
		PrintStream alt = System.out;
		Ausgabe aus = new Ausgabe();
		try {
			new Serial("LPT1");
		} catch (NullPointerException e) {
			// Ohne zuvor geöffneten Port bleibt serss null.
		} finally {
			System.setOut(alt);
		}
		assertTrue(aus.text(), aus.text().startsWith("Fehler :gnu.io.NoSuchPortException: LPT1"));
	}
}
