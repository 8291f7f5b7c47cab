/*
 * Tests Serial on the simulated ports. Output set on one port must be read as input by any Serial
 * on the same port name, and not by other ports, until the port is closed. An unknown name must be
 * printed and thrown inside a RuntimeException.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.PrintStream;

import org.junit.Test;

import gnu.io.NoSuchPortException;

/**
 * Serial auf dem Stand-in-Port aus stubs/.
 */
public class SerialTest {

	@Test
	public void ausgangWirdAlsEingangGelesenBisZumSchliessen() {
		// Lowercase com3 is expected to reach the same line as COM3.
		Serial s = new Serial("com3");
		Serial anderer = new Serial("COM4");
		s.ausgangSetzen(true);
		assertTrue(new Serial("COM3").eingangGesetzt());
		assertFalse(anderer.eingangGesetzt());
		s.ausgangSetzen(false);
		assertFalse(s.eingangGesetzt());
		s.ausgangSetzen(true);
		s.closePort();
		assertFalse(s.eingangGesetzt());
	}

	@Test
	public void unbekannterPortMeldetFehler() throws Exception {
		PrintStream alt = System.out;
		new Serial("COM9");
		Ausgabe aus = new Ausgabe();
		try {
			new Serial("LPT1");
			fail("LPT1 geöffnet");
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof NoSuchPortException);
		} finally {
			// Restores System.out so later tests don't write into this capture buffer.
			System.setOut(alt);
		}
		assertTrue(aus.text(), aus.text().startsWith("Fehler :gnu.io.NoSuchPortException: LPT1"));
	}
}
