import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

/**
 * Wrapper class für serielle Kommunikation unter Java. Es wird jeweils das RTS
 * (Request To Send) benutzt, da es sich am Besten eignet. So kann auf diesem
 * Pin ausgesendet werden, währen auf CTS (Clear To Send) empfangen werden kann.
 * 
 * 
 */
public class Serial {

	/**
	 * Kennung des COM-Ports
	 */
	private CommPortIdentifier portID;

	/**
	 * Geöffneter serieller Port
	 */
	private SerialPort serialPort;

	/**
	 * Öffnet eine Verbindung zu dem String port als serielle Schnittstelle.
	 * Diese COM1, COM2, COM3, ... genannt.
	 * 
	 * @param port
	 *            COM-Verbindung in DOS-Stil
	 */
	public Serial(String port) {
		this.openPort(port);
	}

	/**
	 * Setzt den als Ausgang betriebenen Pin (RTS).
	 * 
	 * @param value
	 *            zu setzender Wert
	 */
	public void ausgangSetzen(boolean value) {
		this.setRTS(value);
	}

	/**
	 * Setzt am serielen Port Request To Send pin
	 * 
	 * @param value
	 *            zu setzender Wert
	 */
	public void setRTS(boolean value) {
		serialPort.setRTS(value);
	}

	/**
	 * Prüft, ob das Bit über die Leitung CTS gesetzt wurde und liefert es
	 * zurück
	 * 
	 * @return Wert der Leitung CTS
	 */
	public boolean eingangGesetzt() {
		return this.getCTS();
	}

	/**
	 * Prüft, ob das Bit über die Leitung CTS gesetzt wurde und liefert es
	 * zurück
	 * 
	 * @return Wert der Leitung CTS
	 */
	public boolean getCTS() {
		return serialPort.isCTS();
	}

	/**
	 * Creates a serial connection to the COM port.
	 * 
	 * @param port
	 *            the port identifier
	 */
	private void openPort(String port) {

		// Port names are upper-cased so "com1" matches "COM1".
		port = port.toUpperCase();

		try {
			portID = CommPortIdentifier.getPortIdentifier(port);
			// Waits up to 2000 ms if another application holds the port.
			serialPort = (SerialPort) portID.open("Java RXTX", 2000);
		} catch (Exception exc) {
			// Failure is printed and handed on, as there is no port to work with.
			System.out.println("Fehler :" + exc);
			throw new RuntimeException(exc);

		}

		// aktiviert den DTR-Pin
		serialPort.setDTR(true);
	}

	/**
	 * Schließt den Port.
	 */
	public void closePort() {
		serialPort.close();
	}
}
