package i18n;

import java.util.Locale;

/**
 * The device language in the form a request wants. Form 3 is the data API's: the language code,
 * with the region for Chinese ("zh-cn", "zh-tw"); other forms give the full tag ("en-US").
 */
public final class LanguageProvider {
    public final int form;

    public LanguageProvider(int form) {
        this.form = form;
    }

    public String getLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if (form != 3) {
            return locale.toLanguageTag();
        }
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            return "zh-" + (country.isEmpty() ? "cn" : country.toLowerCase(Locale.US));
        }
        return language.isEmpty() ? "en" : language;
    }
}
