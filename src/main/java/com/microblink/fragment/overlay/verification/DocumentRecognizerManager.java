/*
 * Wraps a RecognizerBundle set from outside and answers questions about its recognizers' results.
 * It reports whether a combined result has non-matching document data, whether recognition was
 * full or partial, and which recognizers should run for the second side. A
 * SuccessFrameGrabberRecognizer wrapper is looked through to its slave recognizer where needed.
 * Saving and clearing state do nothing without a bundle, but the other readers expect
 * setRecognizerBundle to have been called.
 */
package com.microblink.fragment.overlay.verification;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.recognition.RecognitionSuccessType;

import java.util.ArrayList;
import java.util.List;

/**
 * Class responsible for providing access to list of document recognizers and storing their state.
 */
public class DocumentRecognizerManager {

    private RecognizerBundle recognizerBundle;

    /**
     * Returns the slave of a frame grabber wrapper, and any other recognizer unchanged.
     */
    private Recognizer<?> unwrapRecognizer(Recognizer<?> recognizer) {
        if (recognizer instanceof SuccessFrameGrabberRecognizer) {
            return ((SuccessFrameGrabberRecognizer) recognizer).getSlaveRecognizer();
        } else {
            return recognizer;
        }
    }

    /**
     * The first recognizer with a Valid result decides: the answer is a mismatch only if that
     * result is a CombinedResult whose data does not match, otherwise false. Empty results are
     * skipped. For any other state, the first CombinedResult seen is kept as a fallback and
     * checked after the loop.
     */
    public boolean hasDocumentDataMismatch() {
        Recognizer<?>[] recognizers = recognizerBundle.getRecognizers();

        CombinedResult combinedResult = null;

        for (Recognizer<?> d : recognizers) {
            Recognizer<?> recognizer;
            if (d instanceof SuccessFrameGrabberRecognizer) {
                recognizer = ((SuccessFrameGrabberRecognizer) d).getSlaveRecognizer();
            } else {
                recognizer = d;
            }

            Recognizer.Result result = recognizer.getResult();
            Recognizer.Result.State resultState = result.getResultState();
            if (resultState == Recognizer.Result.State.Valid) {
                if (result instanceof CombinedResult) {
                    return !((CombinedResult) result).isDocumentDataMatch();
                }

                return false;
            } else if (resultState == Recognizer.Result.State.Empty) {
                continue;
            }

            if (result instanceof CombinedResult) {
                if (combinedResult == null) {
                    combinedResult = (CombinedResult) result;
                }
            }
        }

        // When there is no Valid result and no non-empty combined result, there is nothing to
        // compare, so the answer is false.
        return combinedResult != null && !combinedResult.isDocumentDataMatch();
    }

    public int getNumMsBeforeTimeout() {
        return recognizerBundle.getNumMsBeforeTimeout();
    }

    public boolean hasRecognizerBundle() {
        return recognizerBundle != null;
    }

    public void saveRecognizerState() {
        if (recognizerBundle != null) {
            recognizerBundle.saveState();
        }
    }

    /**
     * Having no bundle counts as full success. Otherwise, any recognizer with a Valid result gives
     * SUCCESSFUL, and none gives PARTIAL. Each entry is checked through its own result, without
     * unwrapping.
     */
    public RecognitionSuccessType getRecognitionSuccessType() {
        if (recognizerBundle == null) {
            return RecognitionSuccessType.SUCCESSFUL;
        }
        Recognizer<?>[] recognizers = recognizerBundle.getRecognizers();

        for (Recognizer<?> r : recognizers) {
            if (r.getResult().getResultState() == Recognizer.Result.State.Valid) {
                return RecognitionSuccessType.SUCCESSFUL;
            }
        }

        return RecognitionSuccessType.PARTIAL;
    }

    /**
     * For the first side, every recognizer runs. For the second side, only combined recognizers
     * that finished the first side are kept, and the original entry is returned with any wrapper
     * included. Example: a grabber around a combined recognizer that is done with side one, plus a
     * plain recognizer, yields just the grabber.
     */
    public Recognizer[] getRecognizersForSide(BaseVerificationOverlayController.DocumentSide documentSide) {
        if (documentSide == BaseVerificationOverlayController.DocumentSide.FIRST_SIDE) {
            return recognizerBundle.getRecognizers();
        } else {
            Recognizer<?> recognizers[] = recognizerBundle.getRecognizers();
            List<Recognizer> scannedRecognizers = new ArrayList<>();
            for (Recognizer<?> r1 : recognizers) {
                Recognizer<?> r = unwrapRecognizer(r1);
                if (r instanceof CombinedRecognizer) {
                    if (((CombinedRecognizer) r).getCombinedResult().isScanningFirstSideDone()) {
                        scannedRecognizers.add(r1);
                    }
                }
            }
            return scannedRecognizers.toArray(new Recognizer[scannedRecognizers.size()]);
        }
    }

    public void clearSavedState() {
        if (recognizerBundle != null) {
            recognizerBundle.clearSavedState();
        }
    }

    public void setRecognizerBundle(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }
}
