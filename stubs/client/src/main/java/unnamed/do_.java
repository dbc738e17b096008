// Part of the stand-in for the game client: the container under its obfuscated name (do, renamed: a keyword); most derived.
package unnamed;

public class do_ extends Container
{
}
