import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Holds file contents in memory by filename and writes them to filename + ".ssav" only when
 * writeAll runs.
 */
public class ModSaver{
	private String filename;
	private String[] content;
	private boolean flushed;

	private ModSaver(String filename, String[] content){
		this.flushed = false;
		this.filename = filename;
		this.content = content;
	}
	
	private static ArrayList saves = new ArrayList();
	
	/**
	 * Pending saves are written first, so the read sees the latest content. On IOException, such
	 * as a missing file, it returns the lines read so far, possibly none. The array grows by one
	 * per line. The file is closed however the read ends.
	 */
	public static String[] load(String filename){
		System.out.println("[ModSaver] Accessing file " + filename);
		writeAll();
		String line;
		String[] read = new String[0];
		try (BufferedReader br = new BufferedReader(new FileReader(new File(filename + ".ssav"))))
		{
			line = null;
	        for(line = br.readLine(); line != null; line = br.readLine()){
	        	String[] read2 = new String[read.length + 1];
	        	System.arraycopy(read, 0, read2, 0, read.length);
	        	read = read2;
	    		read[read.length - 1] = line;
	        }
		} catch(IOException e){
			System.out.println("[ModSaver] ERROR while trying to load file " + filename);
			e.printStackTrace();
		}
		return read;
	}
	
	/**
	 * flushed is set only after a successful write and close, so a failed entry is tried again on
	 * the next call. Each file is closed whether or not its write succeeds.
	 */
	public static void writeAll(){
		for(int v = 0; v < saves.size(); v++){
			ModSaver save = (ModSaver) saves.get(v);
			if(save != null && !save.flushed){
				try {
					System.out.println("[ModSaver] Saving file " + save.filename);
					String[] lines = save.content;
					try (BufferedWriter bw = new BufferedWriter(new FileWriter(new File(save.filename + ".ssav")))) {
						for(int i = 0; i < lines.length; i++){
							bw.write(lines[i]);
							bw.newLine();
						}
						bw.flush();
					}
					save.flushed = true;
				} catch (IOException e) {
					System.out.println("[ModSaver] ERROR while trying to save file " + save.filename);
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Replaces the content of an existing entry with the same filename and marks it unwritten;
	 * otherwise adds a new entry. Nothing reaches disk here.
	 */
	public static void save(String filename, String[] content){
		for(int i = 0; i < saves.size(); i++){
			if(((ModSaver)saves.get(i)).filename.equals(filename)){
				((ModSaver)saves.get(i)).content = content;
				((ModSaver)saves.get(i)).flushed = false;
				return;
			}
		}
		saves.add(new ModSaver(filename, content));
		return; 
	}
	
	/**
	 * Appends one line to the entry's content. If the file has no entry yet, it creates one
	 * holding just this line.
	 */
	public static void addToSave(String filename, String line){
		for(int i = 0; i < saves.size(); i++){
			if(((ModSaver)saves.get(i)).filename.equals(filename)){
				String[] content = ((ModSaver)saves.get(i)).content;
				String[] newcontent = new String[content.length + 1];
				System.arraycopy(content, 0, newcontent, 0, content.length);
				content = newcontent;
				content[content.length - 1] = line;
				((ModSaver)saves.get(i)).content = content;
				((ModSaver)saves.get(i)).flushed = false;
				return;
			}
		}
		String[] content = new String[1];
		content[0] = line;
		saves.add(new ModSaver(filename, content));
		return;
	}

}
