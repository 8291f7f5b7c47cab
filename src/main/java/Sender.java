/**
 * Sendet Daten über eine Serielle Schnittstelle
 * 
 */
public class Sender {

	/**
	 * Hardwareschicht
	 */
	private Serial hw;
	/**
	 * Bitzeit
	 */
	private int bitzeit;

	/**
	 * Baut zu Port eine Verbindung auf.
	 * 
	 * @param port
	 *            DOS-Artiger COM-Port
	 * @param bitzeit
	 *            zeit pro Symbol in ms
	 */
	public Sender(String port, int bitzeit) {
		this.bitzeit = bitzeit;
		this.hw = new Serial(port);
	}

	/**
	 * Sendet value und hält diesen mindestens für "bitzeit" gesetzt
	 */
	private void sende(boolean value) {
		/*
		 * Bit setzen
		 */
		this.hw.ausgangSetzen(value);

		/*
		 * Nun prüfen wir, dass auch genug Zeit vergangen ist. Dafür lassen
		 * wir den Thread bitzeit ms schlafen.
		 */
		try {
			// Each bit, start and stop included, is held for bitzeit ms, so one char takes 10
			// bitzeit, e.g. 100 ms at bitzeit 10.
			Thread.sleep(bitzeit);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sendet den char c über die Leitung RTS seriell. Dabei wird das
	 * höchstwertige Bit zuerst gesendet.
	 * 
	 * @param c
	 *            zu sendendes Zeichen
	 */
	private void sende(char c) {
		// Startbit setzen
		this.sende(true);

		// Zeichen senden, MSB first, LSB last
		for (int i = 7; i >= 0; i--) {
			// Only the low 8 bits of the char are sent; higher bits of a 16-bit char are dropped.
			this.sende((c & (1 << i)) != 0);
		}

		// Stoppbit
		this.sende(false);
	}

	/**
	 * Sendet den String s und zerlegt diesen in chars
	 * 
	 * @param s
	 *            zu sendender String
	 */
	public void sende(String s) {
		// An empty string sends nothing; a null string throws NullPointerException.
		for (int i = 0; i < s.length(); i++)
			this.sende(s.charAt(i));
	}
	
	/**
	 * Setzt eine neue bitzeit. Muss bei einer Protokolländerung natürlich beim Sender und Empfänger äquivalent sein.
	 * @param b
	 *            neue Bitzeit in ms
	 */
	public void setBitzeit(int b) {
		// Takes effect with the next bit sent, even in the middle of a character.
		this.bitzeit = b;
	}
	
	/**
	 * Liefert die aktuell eingestellte bitzeit zurück.
	 * @return Bitzeit in ms
	 */
	public int getBitzeit() {
		return this.bitzeit;
	}

	/**
	 * Schließt den Port.
	 */
	public void closePort() {
		this.hw.closePort();
	}

	/**
	 * Sendet einen Text über einen COM-Port.
	 * 
	 * @param args
	 *            Port, Bitzeit in ms und zu sendender Text
	 */
	public static void main(String[] args) {
		if (args.length < 3) {
			System.out.println("Aufruf: java Sender PORT BITZEIT TEXT");
			return;
		}
		new Sender(args[0], Integer.parseInt(args[1])).sende(args[2]);
	}
}
