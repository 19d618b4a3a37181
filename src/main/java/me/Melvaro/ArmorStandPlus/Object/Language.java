/*
 * Wraps a language file and reports its file name, extension included, as the language's name.
 */
package me.Melvaro.ArmorStandPlus.Object;

import java.io.File;

public class Language
{
    File file;

    public Language(File file)
    {
        this.file = file;
    }

    public File getFile()
    {
        return file;
    }
    
    public String getName()
    {
    	return file.getName();
    }
    
}
