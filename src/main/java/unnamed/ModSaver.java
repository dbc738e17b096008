/*
 * Holds pending text files in a static list. save and addToSave replace or append lines in memory
 * and mark the entry unflushed. writeAll writes each unflushed entry to name + ".ssav", one
 * element per line. load calls writeAll first, so a read sees any pending changes, and then reads
 * the file back line by line.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class ModSaver 
{
    private String filename;
    private String[] content;
    
    /**
     * Stays false until a write succeeds, so an entry whose write failed is retried on the next
     * writeAll.
     */
    private boolean flushed = false;

    /**
     * @param filename filename without extension
     */
    private ModSaver(String filename, String[] content)
    {
    	this.filename = filename;
    	this.content = content;
    }
    
    /**
     * Entries are matched by exact filename and are never removed.
     */
    private static ArrayList saves = new ArrayList();
    
    public static String[] load(String filename)
    {
    	System.out.println("[ModSaver] Accessing file " + filename);
    	writeAll();
    	// If reading fails, the lines read so far are returned; a missing file gives an empty
    	// array.
    	String content[] = new String[0];
    	try
    	{
	    	BufferedReader reader = new BufferedReader(new FileReader(new File(filename + ".ssav")));
	    	String line = null;
	    	while((line = reader.readLine()) != null)
	        {
	            // The array grows by one for each line, copying all previous lines every time.
	            String[] newcontent = new String[content.length + 1];
	            System.arraycopy(content, 0, newcontent, 0, content.length);
	            content = newcontent;
	            content[content.length - 1] = line;
	        }
		    	reader.close();
    	}
    	catch(IOException exception)
    	{
    		System.out.println("[ModSaver] ERROR while trying to load file " + filename);
    		exception.printStackTrace();
    	}
    	return content;
    }
    
    public static void writeAll()
    {
    	for(int i = 0; i < saves.size(); i++)
    	{
    		ModSaver modsaver = (ModSaver)saves.get(i);
    		// Null entries and entries already written are skipped, so calling writeAll repeatedly
    		// without changes does no I/O.
    		if(modsaver == null || modsaver.flushed)
    		{
    			continue;
    		}
    		else
    		{
    			try
    			{
    				System.out.println("[ModSaver] Saving file " + modsaver.filename);
					String[] content = modsaver.content;
    				// FileWriter replaces any existing file with the in-memory lines.
    				BufferedWriter writer = new BufferedWriter(new FileWriter(new File(modsaver.filename + ".ssav")));
			    	for(int j = 0; j < content.length; j++)
			    	{
			    		writer.write(content[j]);
			    		writer.newLine();
			    	}
			    	writer.close();
	    			modsaver.flushed = true;
    			}
    			catch(IOException exception)
    			{
    				System.out.println("[ModSaver] ERROR while trying to save file " + modsaver.filename);
    				exception.printStackTrace();
    			}
    		}
    	}
    }
    
    /**
     * An existing entry takes the caller's array itself; a new name gets a new entry.
     */
    public static void save(String name, String[] content)
    {
    	for(int i = 0; i < saves.size(); i++)
    	{
    		if(((ModSaver)saves.get(i)).filename.equals(name))
    		{
    			((ModSaver)saves.get(i)).content = content;
    			((ModSaver)saves.get(i)).flushed = false;
    			return;
    		}
    	}
    	saves.add(new ModSaver(name, content));
    }
    
    /**
     * Example: content {"a"} plus "b" becomes {"a", "b"}. A name not yet in saves starts from this
     * one line without reading the file, so the next writeAll writes only that line.
     */
    public static void addToSave(String name, String addition)
    {
    	for(int i = 0; i < saves.size(); i++)
    	{
    		if(((ModSaver)saves.get(i)).filename.equals(name))
    		{
    			String[] content = ((ModSaver)saves.get(i)).content;
    			String[] newcontent = new String[content.length + 1];
    			System.arraycopy(content, 0, newcontent, 0, content.length);
    			content = newcontent;
    			content[content.length - 1] = addition;
    			((ModSaver)saves.get(i)).content = content;
    			((ModSaver)saves.get(i)).flushed = false;
    			return;
    		}
    	}
    	saves.add(new ModSaver(name, new String[]{addition}));
    }
}
