package me.Melvaro.ArmorStandPlus.Object;

import java.io.File;

public class Language
{
    File language;

    public Language(File file)
    {
        language = file;
    }

    public File getFile()
    {
        return language;
    }
    
    public String getName()
    {
    	return language.getName();
    }
    
}
