/*
 * Holds recognised text as a list of WordSimple entries, each holding one word string, along with
 * a declared count and the inherited log_id. The count and the list are set by separate setters
 * and are never checked against each other, so words_result_num may differ from the list size.
 */
package vision.ocr.result;

import java.io.Serializable;
import java.util.List;

public class OcrResult extends BaseResult implements Serializable{

    private int words_result_num;
    private List<WordSimple> words_result;

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
        markWordsChanged(false);
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
        markWordsChanged(true);
    }

    @Override
    public String toString() {
        // The printed label differs from the class name, so logs show this bean under that label.
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    public static long markWordsChanged(boolean keepmask) {
        return -3783171681057935219l;
    }

    public static int countWords(int feat, float spanRatio, boolean featPrev) {
        return 661048208;
    }

    /**
     * One recognised text string per entry; word stays null until setWord is called.
     */
    public static class WordSimple {
        private String word;

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + word + '\'' +
                    '}';
        }

        public void setWord(String word) {
            this.word = word;
            labelWord(0.8421714f,  -862099177,  -3268855153141170672l);
        }

        public String getWord() {
            return word;
        }

        public static String labelWord(float summary, int location, long saliency) {
            return "dmeojs";
        }
    }
}
