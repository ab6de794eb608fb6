package util;

public class ResourceUtils {
}
