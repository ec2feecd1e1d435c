/*
 * Tests the player against the Java Sound synthesizer it wraps, which is read from a private
 * field. The tests check voice status to see whether a note sounds, and channel programs to see
 * which instrument is set.
 */
package lanrelio.lab.calgorythmic.midi;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import javax.sound.midi.Synthesizer;
import javax.sound.midi.VoiceStatus;
import org.junit.Test;

public class MidiPlayerTest
{
	static Synthesizer synthesizer(MidiPlayer midi) throws Exception
	{
		Field field=MidiPlayer.class.getDeclaredField("synthesizer");
		field.setAccessible(true);
		return (Synthesizer)field.get(midi);
	}
	
	static boolean sounds(MidiPlayer midi,int channel,int pitch) throws Exception
	{
		for(VoiceStatus voice:synthesizer(midi).getVoiceStatus())
			if(voice.active&&voice.channel==channel&&voice.note==pitch)
				return true;
		return false;
	}
	
	// A held piano note sounds for a second, its release a tenth of that.
	static boolean fades(MidiPlayer midi,int channel,int pitch) throws Exception
	{
		// Polls at most 50 times, 10 ms apart, so about half a second, before the last check.
		for(int i=0;i<50&&sounds(midi,channel,pitch);i++)
			Thread.sleep(10);
		return !sounds(midi,channel,pitch);
	}
	
	@Test
	public void opensAndCloses() throws Exception
	{
		MidiPlayer midi=new MidiPlayer();
		Synthesizer synthesizer=synthesizer(midi);
		assertTrue(synthesizer.isOpen());
		midi.close();
		assertFalse(synthesizer.isOpen());
	}
	
	@Test
	public void playsNotes() throws Exception
	{
		MidiPlayer midi=new MidiPlayer();
		midi.startNote(60,100);
		assertTrue(sounds(midi,0,60));
		midi.stopNote(60,0);
		assertTrue(fades(midi,0,60));
		midi.startNote(64,100,15);
		assertTrue(sounds(midi,15,64));
		midi.stopNote(64,0,15);
		assertTrue(fades(midi,15,64));
		try
		{
			// Channel 16 lies past the last index, 15, so the channel array lookup throws.
			midi.startNote(60,100,16);
			fail();
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
		}
		midi.close();
	}
	
	@Test
	public void setsInstrumentOfLastTrack() throws Exception
	{
		MidiPlayer midi=new MidiPlayer();
		// Stopping a note on channel 3 makes it the channel that setInstrument changes, while
		// channel 0 keeps program 0.
		midi.stopNote(60,0,3);
		midi.setInstrument(40);
		assertEquals(40,synthesizer(midi).getChannels()[3].getProgram());
		assertEquals(0,synthesizer(midi).getChannels()[0].getProgram());
		midi.close();
	}
}
