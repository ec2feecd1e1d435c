/*
 * Sounds two notes on channel zero through events, then pitch 48 directly on channel one, and
 * closes the player.
 */
import lanrelio.lab.calgorythmic.midi.Event;
import lanrelio.lab.calgorythmic.midi.MidiPlayer;

public class Play
{
	public static void main(String[] args) throws InterruptedException
	{
		MidiPlayer midi=new MidiPlayer();
		midi.setInstrument(0);
		// Runs for pitches 60 and 67 only.
		for(int pitch=60;pitch<=67;pitch+=7)
		{
			new Event(1,pitch,90).send(midi,0);
			Thread.sleep(400);
			new Event(2,pitch,0).send(midi,0);
		}
		midi.startNote(48,90,1);
		Thread.sleep(800);
		midi.stopNote(48,0,1);
		midi.close();
	}
}
