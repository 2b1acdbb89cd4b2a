/*
 * Exercises the server's word rules through the app's client. Before each test the student is put
 * on course 3. Levels, review order, paging and test groups are then read back from the server's
 * replies.
 */
package JY.English;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import JY.English.model.UrlConst;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

/** The replacement server's word rules that J9-J12 rest on, through the app's own client. */
public class VendorServerRulesTest extends ServerTest {
	private String uid;

	@Before
	public void course() throws Exception {
		uid = uid(STUDENT);
		call(UrlConst.SETUSERCOURSE, uid, 3);
	}

	private String nextWord() throws Exception {
		// The next review word is the Spelling of the first item in the reply.
		return call(UrlConst.GETAREVIEWWORD, uid).getJSONArray("items").getJSONObject(0).getString("Spelling");
	}

	/**
	 * A word counts as learned when it is missing from the review list. Only page 1, at 100 words
	 * per page, is checked.
	 */
	private boolean learned(int word) throws Exception {
		JSONArray review = call(UrlConst.TV_ALLREVIEWLIST, uid, 1, 100).getJSONArray("items");
		for (int i = 0; i < review.length(); i++) {
			if (review.getJSONObject(i).getInt("ID") == word) {
				return false;
			}
		}
		return true;
	}

	@Test
	public void levelsStayBetweenZeroAndNine() throws Exception {
		// A wrong answer at the lowest level does not go below zero, so one right answer
		// afterwards is enough to learn 101. Without that floor, the level would be back at zero.
		call(UrlConst.SETIMWRONG, uid, 101);
		call(UrlConst.SETIMRIGHT, uid, 101);
		assertTrue(learned(101));
		// Ten right answers stop at nine, so eight wrong ones leave 102 at one, still learned, and
		// the ninth wrong brings it to zero. Without the cap, it would still be at one after the
		// ninth.
		for (int i = 0; i < 10; i++) {
			call(UrlConst.SETIMRIGHT, uid, 102);
		}
		for (int i = 0; i < 8; i++) {
			call(UrlConst.SETIMWRONG, uid, 102);
		}
		assertTrue(learned(102));
		call(UrlConst.SETIMWRONG, uid, 102);
		assertFalse(learned(102));
		call(UrlConst.SETDONTKNOW, uid, 101);
		assertFalse(learned(101));
		// An id outside the course is refused with result 0.
		assertEquals(0, call(UrlConst.SETIMRIGHT, uid, 99999).getInt("result"));
	}

	@Test
	public void reviewWordTakesTheLowestLevelInTheChosenOrder() throws Exception {
		assertEquals("art", nextWord());
		call(UrlConst.SETOPTIONS, uid, 3, 1, 1, 0);
		assertEquals("volleyball", nextWord());
		call(UrlConst.SETOPTIONS, uid, 3, 3, 1, 0);
		assertEquals("hello", nextWord());
		call(UrlConst.SETIMRIGHT, uid, 101);
		assertEquals("good morning", nextWord());
		// With 101 learned, 102 deleted and 103 delayed, the next review word is the one after
		// them. Undeleting 102 with a last argument of 0 brings it back first.
		call(UrlConst.SETDELETE, uid, 102, 1);
		call(UrlConst.SETLATE, uid, 103, 1);
		assertEquals("family", nextWord());
		call(UrlConst.SETDELETE, uid, 102, 0);
		assertEquals("good morning", nextWord());
	}

	@Test
	public void listsArePagedFromOneAndEndWithResultZero() throws Exception {
		JSONObject second = call(UrlConst.TV_ALLREVIEWLIST, uid, 2, 20);
		assertEquals(20, second.getJSONArray("items").length());
		assertEquals("room", second.getJSONArray("items").getJSONObject(0).getString("Spelling"));
		// Pages of 20 give 20, 20 and 8 words, 48 in all. Past the last page the reply carries
		// result 0, as it does for an empty deleted list.
		assertEquals(8, call(UrlConst.TV_ALLREVIEWLIST, uid, 3, 20).getJSONArray("items").length());
		assertEquals(0, call(UrlConst.TV_ALLREVIEWLIST, uid, 4, 20).getInt("result"));
		assertEquals(0, call(UrlConst.TV_DELETELIST, uid, 1, 15).getInt("result"));
	}

	@Test
	public void testWordsAreGroupsOfDistinctWordsLedByALearnedOne() throws Exception {
		for (int word = 101; word <= 110; word++) {
			call(UrlConst.SETIMRIGHT, uid, word);
		}
		JSONObject test = call(UrlConst.GETTESTWORDS, uid, 10, 4);
		assertEquals(10, test.getInt("count"));
		JSONArray items = test.getJSONArray("items");
		assertEquals(40, items.length());
		Set<Integer> ids = new HashSet<>();
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.getJSONObject(i);
			ids.add(item.getInt("WID"));
			// Items come in groups of four with the right option first. Positions 0, 4 and so on
			// up to 36 carry mark "1" and a positive MIndex.
			assertEquals(i % 4 == 0 ? "1" : "0", item.getString("RightItemMark"));
			if (i % 4 == 0) {
				assertTrue(item.getInt("MIndex") > 0);
			}
		}
		// Forty distinct WIDs mean no word repeats, either within a group or across groups.
		assertEquals(40, ids.size());
	}
}
