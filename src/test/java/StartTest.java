/*
 * Runs Sender and Empfaenger through main on COM5 and checks the captured System.out: sent text
 * arrives, and too few arguments print only usage lines.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Senden und Empfangen über die beiden Starts auf dem Stand-in-Port.
 */
public class StartTest {

	@Test
	public void empfaengerGibtGesendetenTextAus() throws Exception {
		Ausgabe aus = new Ausgabe();
		Ausgabe.starte(() -> Empfaenger.main(new String[] { "COM5", "20" }));
		Sender.main(new String[] { "COM5", "20", "Hallo" });
		assertEquals("Hallo", aus.warteAuf("Hallo"));
	}

	@Test
	public void ohneArgumenteNurAufruf() throws Exception {
		Ausgabe aus = new Ausgabe();
		Sender.main(new String[0]);
		Empfaenger.main(new String[] { "COM5" });
		// Strips \r so the check also holds where println writes CRLF.
		assertEquals("Aufruf: java Sender PORT BITZEIT TEXT\nAufruf: java Empfaenger PORT BITZEIT\n",
				aus.text().replace("\r", ""));
	}
}
