/*
 * Checks that type 1 events sound a note on the given channel and type 2 events release it, and
 * that construction rejects bad types and pitches.
 */
package lanrelio.lab.calgorythmic.midi;

import static lanrelio.lab.calgorythmic.midi.MidiPlayerTest.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class EventTest
{
	@Test
	public void sendsToChannel() throws Exception
	{
		MidiPlayer midi=new MidiPlayer();
		new Event(1,60,100).send(midi,2);
		assertTrue(sounds(midi,2,60));
		new Event(2,60,0).send(midi,2);
		assertTrue(fades(midi,2,60));
		midi.close();
	}
	
	@Test
	public void checksTypeAndPitch()
	{
		// Type 3, and pitches 23 and 109 just outside 24 to 108, must each throw.
		for(int[] event:new int[][]{{3,60},{1,23},{1,109}})
		{
			try
			{
				new Event(event[0],event[1],100);
				fail();
			}
			catch(IllegalArgumentException e)
			{
			}
		}
		// A type 2 event accepts pitch 0.
		new Event(2,0,0);
		new Event(1,24,100);
		new Event(1,108,100);
	}
}
