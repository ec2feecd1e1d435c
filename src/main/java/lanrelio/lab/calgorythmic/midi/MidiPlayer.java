/*
 * Drives the default Java Sound synthesizer. The constructor opens it, loads the default
 * soundbank's instruments when present, and sets program 0 on channel 0. Every three-argument note
 * call first makes its track the current channel, so setInstrument changes whichever channel was
 * used last.
 */
package lanrelio.lab.calgorythmic.midi;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Soundbank;
import javax.sound.midi.Synthesizer;

public class MidiPlayer
{
	private Synthesizer synthesizer;
	private Soundbank soundbank;
	private MidiChannel channels[];
	private MidiChannel channel;
	
	public MidiPlayer()
	{
		try
		{	
			synthesizer=MidiSystem.getSynthesizer();
			synthesizer.open();
			soundbank=synthesizer.getDefaultSoundbank();
			if(soundbank!=null) 
				synthesizer.loadAllInstruments(soundbank);
			channels=synthesizer.getChannels();
			channel=channels[0];
			setInstrument(0);
		}
		catch(Exception e)
		{
			// A failed setup is rethrown unchecked, so a constructed player has an open
			// synthesizer.
			throw new IllegalStateException(e);
		}
	}
	
	public void close()
	{
		synthesizer.close();
	}	
	
	public void startNote(int note,int velocity)
	{
		startNote(note,velocity,0);
	}
	
	public void stopNote(int note,int velocity)
	{
		stopNote(note,velocity,0);
	}
		
	public void startNote(int note,int velocity,int track)
	{
		setChannel(track);
		channel.noteOn(note,velocity);
	}
	
	public void stopNote(int note,int velocity,int track)
	{
		setChannel(track);
		channel.noteOff(note,velocity);
	}
	
	private void setChannel(int track)
	{
		// This channel stays current after the note, so later setInstrument calls apply to it.
		channel=channels[track];
	}
	
	public void setInstrument(int instrument)
	{
		try
		{			
			channel.programChange(instrument);
		}
		catch(Exception ex)
		{
			System.out.println("Invalid instrument: "+instrument);
		}	
	}
}
