/*
 * Turns numeric team ids, passed as strings, into display names and bundled logo drawables for
 * this app variant, overriding the shared football Team base class. getTeamLongName checks a
 * built-in name table first and hands any other numeric id to the inherited online-cache lookup;
 * ids that are not integers come back unchanged. getTeamLogoRes uses the small flag to choose one
 * of two parallel tables, steam_ or team_ drawables, and returns -1 when the id is in neither. The
 * two methods share no state, but the ids are listed three times, so a team added to one table
 * gains nothing in the other two.
 */
package com.renretia.apps.bundesliga.free;

import android.content.Context;

import com.renretia.apps.footballgeneral.Globals;

/**
 * Variant of the shared Team class whose lookups are answered first from hard-coded tables.
 * Anything missing from those tables falls to the base-class cache for names, or to the -1 result
 * for logos.
 */
public class Team extends com.renretia.apps.footballgeneral.Team {

    /**
     * Resolves a display name from the string id: first the local table, then the inherited online
     * cache for numeric ids the table lacks. Non-integer ids are returned as given.
     */
    @Override
    public String getTeamLongName(Context context, String teamid) {
        // Starting from the raw id means any input that skips the table, such as "abc", is
        // returned exactly as it came in.
        String name = teamid;
        // Only ids that Globals.isInteger accepts reach the parse and the table below. Every other
        // string skips both and keeps its raw value.
        if (Globals.isInteger(teamid)) {
            // Integer.valueOf parses the decimal text into the int the switch needs; for example
            // "9823" becomes 9823. Leading-zero forms such as "09823" also parse to 9823 and hit
            // the same case.
            int id = Integer.valueOf(teamid);
            // Java rejects duplicate case labels at compile time, so each id maps to exactly one
            // name. Adding an id that is already listed will not build, and the order of the cases
            // has no effect on the result.
            switch (id) {
                // Each case overwrites the default raw id with a fixed label and breaks out. For
                // example, id 8697 yields "SV Werder Bremen" without touching the online cache.
                case 8697: name = "SV Werder Bremen"; break;
                case 8721: name = "VfL Wolfsburg"; break;
                case 8722: name = "1. FC Köln"; break;
                case 10269: name = "VfB Stuttgart"; break;
                case 9753: name = "TSV 1860 München"; break;
                case 9776: name = "Eintr. Braunschweig"; break;
                case 9789: name = "Borussia Dortmund"; break;
                case 9790: name = "Hamburger SV"; break;
                case 9788: name = "Borussia M'gladbach"; break;
                case 9810: name = "Eintracht Frankfurt"; break;
                case 9823: name = "FC Bayern München"; break;
                case 9904: name = "Hannover 96"; break;
                case 9912: name = "DSC Arminia Bielefeld"; break;
                case 9911: name = "VfL Bochum 1848"; break;
                case 9905: name = "1. FSV Mainz 05"; break;
                case 8165: name = "1. FC Nürnberg"; break;
                case 8152: name = "FC St. Pauli"; break;
                case 8357: name = "SpVgg Greuther Fürth"; break;
                case 10189: name = "FC Schalke 04"; break;
                case 8480: name = "SG Dynamo Dresden"; break;
                case 8295: name = "Karlsruher SC"; break;
                case 8350: name = "1. FC Kaiserslautern"; break;
                case 8233: name = "VfR Aalen"; break;
                case 8149: name = "1. FC Union Berlin"; break;
                case 88885: name = "FSV Frankfurt 1899"; break;
                case 8234: name = "FC Ingolstadt 04"; break;
                case 8178: name = "Bayer 04 Leverkusen"; break;
                case 8358: name = "SC Freiburg"; break;
                case 8177: name = "Hertha BSC"; break;
                case 8194: name = "Fortuna Düsseldorf"; break;
                case 8293: name = "Duisburg"; break;
                // Some labels here are shortened or written without umlauts. They are returned
                // exactly as written, so any change shows up directly wherever the name is
                // displayed.
                case 7790: name = "1860 Rosenheim"; break;
                case 95190: name = "Optik Rathenow"; break;
                case 95196: name = "Berliner AK 07"; break;
                case 95192: name = "BFC Dynamo"; break;
                case 8460: name = "SC Paderborn 07"; break;
                case 8407: name = "Kick. Offenbach"; break;
                case 8226: name = "1899 Hoffenheim"; break;
                case 8644: name = "Wilhelmshaven"; break;
                case 7786: name = "Fortuna Köln"; break;
                case 8188: name = "Magdeburg"; break;
                case 8171: name = "Preußen Münster"; break;
                case 6094: name = "Nottingen"; break;
                case 8406: name = "FC Augsburg"; break;
                case 8086: name = "SV Sandhausen"; break;
                case 7774: name = "Eintracht Trier"; break;
                case 8319: name = "FC Erzgebirge Aue"; break;
                case 8262: name = "Darmstadt"; break;
                case 8398: name = "FC Energie Cottbus"; break;
                case 7789: name = "Jahn Regensburg"; break;
                case 1610: name = "Pfeddersheim"; break;
                case 2393: name = "Bahlinger SC"; break;
                case 4596: name = "Neumunster"; break;
                case 9775: name = "Osnabruck"; break;
                case 94937: name = "FC Heidenheim"; break;
                case 8271: name = "Saarbrucken"; break;
                case 89339: name = "Wormatia Worms"; break;
                case 455388: name = "Neck. Sport Union"; break;
                case 88516: name = "Lippstadt"; break;
                case 178475: name = "RasenBallsport Leipzig"; break;
                case 95106: name = "SC Wiedenbrück"; break;
                case 145501: name = "FV Illertissen"; break;
                case 89340: name = "Victoria Hamburg"; break;
                case 178477: name = "SV Schott Jena"; break;
                case 145696: name = "SG Aumund-Vegesack"; break;
                case 207989: name = "BSV Rehden"; break;
                case 89337: name = "TSG Neustrelitz"; break;
                case 89338: name = "TSV Havelse"; break;
                case 354520: name = "Sportfreunde Baumberg"; break;
                // Numeric ids with no table entry are resolved by the inherited cache lookup,
                // which receives the same context and the original string. Its result is returned
                // as is, with no further fallback to the raw id in this method.
                default: name = getTeamLongNameFromOnlineCache(context, teamid); break;
            }
        }
        // Holds the table label, the cache result, or the unchanged raw id for non-integer input.
        return name;
    }

    /**
     * Maps a team id to a bundled drawable resource, either the small steam_ variant or the
     * full-size team_ variant. Returns -1 when no drawable is listed for that id.
     */
    @Override
    public int getTeamLogoRes(String sTeamId, boolean small) {
        // No integer check guards this parse, unlike in getTeamLongName. A non-numeric or null id
        // makes Integer.valueOf throw NumberFormatException instead of returning -1.
        int teamId = Integer.valueOf(sTeamId);
        // The flag selects which table is searched. The two tables list the same ids, so the
        // answer depends only on the flag and on whether the id is listed.
        if(small) {
            switch(teamId) {
                // Each case returns at once, so the switch needs no break statements. For example,
                // id 9823 with small true yields R.drawable.steam_9823.
                case 8697: return R.drawable.steam_8697;
                case 8721: return R.drawable.steam_8721;
                case 8722: return R.drawable.steam_8722;
                case 10269: return R.drawable.steam_10269;
                case 9753:  return R.drawable.steam_9753;
                case 9776:  return R.drawable.steam_9776;
                case 9789: return R.drawable.steam_9789;
                case 9790: return R.drawable.steam_9790;
                case 9788: return R.drawable.steam_9788;
                case 9810: return R.drawable.steam_9810;
                case 9823: return R.drawable.steam_9823;
                case 9904: return R.drawable.steam_9904;
                case 9912: return R.drawable.steam_9912;
                case 9911: return R.drawable.steam_9911;
                case 9905: return R.drawable.steam_9905;
                case 8165: return R.drawable.steam_8165;
                case 8152: return R.drawable.steam_8152;
                case 8357: return R.drawable.steam_8357;
                case 10189: return R.drawable.steam_10189;
                case 8480: return R.drawable.steam_8480;
                case 8295: return R.drawable.steam_8295;
                case 8350: return R.drawable.steam_8350;
                case 8233: return R.drawable.steam_8233;
                case 8149: return R.drawable.steam_8149;
                case 88885: return R.drawable.steam_88885;
                case 8234: return R.drawable.steam_8234;
                case 8178: return R.drawable.steam_8178;
                case 8358: return R.drawable.steam_8358;
                case 8177: return R.drawable.steam_8177;
                case 8194: return R.drawable.steam_8194;
                case 8293: return R.drawable.steam_8293;
                // Entries are not sorted by id. To add a team, put it in this small table and in
                // the full-size table, and add its name to getTeamLongName.
                case 178475: return R.drawable.steam_178475;
                case 8644: return R.drawable.steam_8644;
                case 6094: return R.drawable.steam_6094;
                case 88516: return R.drawable.steam_88516;
                case 455388: return R.drawable.steam_455388;
                case 2393: return R.drawable.steam_2393;
                case 94937: return R.drawable.steam_94937;
                case 8271: return R.drawable.steam_8271;
                case 89339: return R.drawable.steam_89339;
                case 89338: return R.drawable.steam_89338;
                case 89337: return R.drawable.steam_89337;
                case 89340: return R.drawable.steam_89340;
                case 7774: return R.drawable.steam_7774;
                case 178477: return R.drawable.steam_178477;
                case 354520: return R.drawable.steam_354520;
                case 8262: return R.drawable.steam_8262;
                case 145501: return R.drawable.steam_145501;
                case 8460: return R.drawable.steam_8460;
                case 4596: return R.drawable.steam_4596;
                case 95190: return R.drawable.steam_95190;
                case 9775: return R.drawable.steam_9775;
                case 7786: return R.drawable.steam_7786;
                case 8188: return R.drawable.steam_8188;
                case 8171: return R.drawable.steam_8171;
                case 8407: return R.drawable.steam_8407;
                case 8319: return R.drawable.steam_8319;
                case 207989: return R.drawable.steam_207989;
                case 8406: return R.drawable.steam_8406;
                case 8398: return R.drawable.steam_8398;
                case 1610: return R.drawable.steam_1610;
                case 7789: return R.drawable.steam_7789;
                case 7790: return R.drawable.steam_7790;
                case 8226: return R.drawable.steam_8226;
                case 8086: return R.drawable.steam_8086;
                case 145696: return R.drawable.steam_145696;
                case 95106: return R.drawable.steam_95106;
                case 95196: return R.drawable.steam_95196;
                // An unmatched id leaves this switch without returning and does not try the
                // full-size table. Control goes straight to the -1 below.
                case 95192: return R.drawable.steam_95192;
            }
        } else {
            // Full-size lookup. This table follows the same id order as the small one, which makes
            // the two easy to compare when editing.
            switch(teamId) {
                // Same pattern with the team_ prefix. For example, id 8697 with small false yields
                // R.drawable.team_8697.
                case 8697: return R.drawable.team_8697;
                case 8721: return R.drawable.team_8721;
                case 8722: return R.drawable.team_8722;
                case 10269: return R.drawable.team_10269;
                case 9753:  return R.drawable.team_9753;
                case 9776:  return R.drawable.team_9776;
                case 9789: return R.drawable.team_9789;
                case 9790: return R.drawable.team_9790;
                case 9788: return R.drawable.team_9788;
                case 9810: return R.drawable.team_9810;
                case 9823: return R.drawable.team_9823;
                case 9904: return R.drawable.team_9904;
                case 9912: return R.drawable.team_9912;
                case 9911: return R.drawable.team_9911;
                case 9905: return R.drawable.team_9905;
                case 8165: return R.drawable.team_8165;
                case 8152: return R.drawable.team_8152;
                case 8357: return R.drawable.team_8357;
                case 10189: return R.drawable.team_10189;
                case 8480: return R.drawable.team_8480;
                case 8295: return R.drawable.team_8295;
                case 8350: return R.drawable.team_8350;
                case 8233: return R.drawable.team_8233;
                case 8149: return R.drawable.team_8149;
                case 88885: return R.drawable.team_88885;
                case 8234: return R.drawable.team_8234;
                case 8178: return R.drawable.team_8178;
                case 8358: return R.drawable.team_8358;
                case 8177: return R.drawable.team_8177;
                case 8194: return R.drawable.team_8194;
                case 8293: return R.drawable.team_8293;
                case 178475: return R.drawable.team_178475;
                case 8644: return R.drawable.team_8644;
                case 6094: return R.drawable.team_6094;
                case 88516: return R.drawable.team_88516;
                case 455388: return R.drawable.team_455388;
                case 2393: return R.drawable.team_2393;
                case 94937: return R.drawable.team_94937;
                case 8271: return R.drawable.team_8271;
                case 89339: return R.drawable.team_89339;
                case 89338: return R.drawable.team_89338;
                case 89337: return R.drawable.team_89337;
                case 89340: return R.drawable.team_89340;
                case 7774: return R.drawable.team_7774;
                case 178477: return R.drawable.team_178477;
                case 354520: return R.drawable.team_354520;
                case 8262: return R.drawable.team_8262;
                case 145501: return R.drawable.team_145501;
                case 8460: return R.drawable.team_8460;
                case 4596: return R.drawable.team_4596;
                case 95190: return R.drawable.team_95190;
                case 9775: return R.drawable.team_9775;
                case 7786: return R.drawable.team_7786;
                case 8188: return R.drawable.team_8188;
                case 8171: return R.drawable.team_8171;
                case 8407: return R.drawable.team_8407;
                case 8319: return R.drawable.team_8319;
                case 207989: return R.drawable.team_207989;
                case 8406: return R.drawable.team_8406;
                case 8398: return R.drawable.team_8398;
                case 1610: return R.drawable.team_1610;
                case 7789: return R.drawable.team_7789;
                case 7790: return R.drawable.team_7790;
                case 8226: return R.drawable.team_8226;
                case 8086: return R.drawable.team_8086;
                case 145696: return R.drawable.team_145696;
                case 95106: return R.drawable.team_95106;
                case 95196: return R.drawable.team_95196;
                // The last full-size entry. Like the small switch, this one has no default, so any
                // unmatched id drops through to the shared -1 return.
                case 95192: return R.drawable.team_95192;
            }
        }
        // Reached when the selected switch had no case for the id, for example id 99999 with
        // either flag. The -1 tells the caller that no bundled logo exists for that id at that
        // size.
        return -1;
    }

}
