/**
 * Receives characters bit by bit on CTS; bitzeit must match the sender's bitzeit in ms or bits are
 * sampled at the wrong moments.
 */
public class Empfaenger {

	private Serial hw;
	private int bitzeit;

	public Empfaenger(String port, int bitzeit) {
		this.hw = new Serial(port);
		this.bitzeit = bitzeit;
	}
	
	public void setBitzeit(int b) {
		// Takes effect from the receiver's next wait, even while run() is looping.
		this.bitzeit = b;
	}
	
	public int getBitzeit() {
		return this.bitzeit;
	}

	public void closePort() {
		this.hw.closePort();
	}

	/**
	 * Empfaengt fortlaufend Zeichen ueber die Leitung CTS und gibt sie aus.
	 * "c" ist in diesem Fall ein char
	 */
	public void run() {
		while (true) {
			// CTS set while idle counts as a start bit; polling every bitzeit/10 lets detection
			// lag by up to a tenth of a bit.
			if (hw.eingangGesetzt()) {
				// Startbit erkannt: 1,5 Bitzeiten warten, damit das erste
				// der 8 Bits in seiner Mitte gelesen wird.
				sleep(bitzeit + bitzeit / 2);
				int c = 0;
				// Bits arrive most significant first, so bit 7 is filled first; one bitzeit
				// between samples keeps each read in a bit's middle.
				for (int i = 7; i >= 0; i--) {
					if (hw.eingangGesetzt()) {
						c |= (1 << i);
					}
					// Also runs after bit 0, so polling resumes 9.5 bitzeiten after detection (190
					// ms at bitzeit 20).
					sleep();
				}
				// Only the low 8 bits are set, so values run from 0 to 255.
				System.out.print((char) c);
			} else {
				// 1/10 der Bitzeit warten und erneut auf ein Startbit pruefen.
				sleep(bitzeit / 10);
			}
		}
	}

	private void sleep() {
		sleep(bitzeit);
	}

	private void sleep(int dauer) {
		try {
			Thread.sleep(dauer);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Empfaengt auf einem COM-Port und gibt aus, was ankommt, bis das Programm beendet wird.
	 * 
	 * @param args
	 *            Port und Bitzeit in ms
	 */
	public static void main(String[] args) {
		if (args.length < 2) {
			System.out.println("Aufruf: java Empfaenger PORT BITZEIT");
			return;
		}
		// run() never returns; a non-numeric bitzeit throws NumberFormatException before the
		// constructor opens the port.
		new Empfaenger(args[0], Integer.parseInt(args[1])).run();
	}
}
