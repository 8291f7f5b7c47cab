import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Protokolländerung: neue Bitzeit bei Sender und Empfänger während des Betriebs.
 */
public class BitzeitTest {

	@Test
	public void textKommtNachBitzeitwechselGanzAn() throws Exception {
		Ausgabe aus = new Ausgabe();
		Sender sender = new Sender("COM6", 30);
		Empfaenger empfaenger = new Empfaenger("COM6", 30);
		Ausgabe.starte(empfaenger::run);
		sender.sende("Protokoll");
		// Waits for the whole first text so no character is sampled while the bitzeit changes.
		aus.warteAuf("Protokoll");
		empfaenger.setBitzeit(20);
		sender.setBitzeit(20);
		// ä (0xE4) prüft auch das höchstwertige der 8 Bits.
		sender.sende("änderung");
		// The buffer holds all output, so both texts must have arrived intact.
		assertEquals("Protokolländerung", aus.warteAuf("Protokolländerung"));
	}
}
