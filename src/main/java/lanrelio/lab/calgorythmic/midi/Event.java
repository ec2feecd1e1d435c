/*
 * Holds one validated note start or stop, which replays itself through a MidiPlayer on a chosen
 * channel.
 */
package lanrelio.lab.calgorythmic.midi;

public class Event
{
	private int type;
	private int pitch;
	private int velocity;
	
	// type 1 starts the note, type 2 stops it
	public Event(int type, int pitch, int velocity)
	{
		if(type!=1&&type!=2)
			throw new IllegalArgumentException("Invalid type: "+type);
		this.type=type;
		// Pitch 0 skips the range check, so 0 or 24 to 108 are accepted.
		if(pitch!=0&&(pitch<24||pitch>108))
			throw new IllegalArgumentException("Invalid pitch: "+pitch);
		this.pitch=pitch;
		this.velocity=velocity;
	}
	
	public void send(MidiPlayer midi, int channel)
	{	
		if(type==1)
			midi.startNote(pitch,velocity,channel);
		else if(type==2)
			midi.stopNote(pitch,velocity,channel);
	}		
}
