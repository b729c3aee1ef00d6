/*
 * Persists an app-tile grid and related settings in one SQLite file through a single shared
 * helper. The tile grid lives in TAB_APP_INFO and folder members in TAB_APP_FOLDER, linked by
 * FOLDER_ID. Save methods replace a whole table: they delete every row, then run one multi-row
 * INSERT built from escaped literals. Load methods read rows back into AppConfig lists or
 * "activity##package" string sets. Every instance method uses the one writable handle opened in
 * the constructor. INSTANCE is built when the class loads, so Launcher.instance and
 * MyApplication.instance must already be set then.
 */
package launcher.db;

import settings.KeyboardSettings;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import apps.AppConfig;

import actions.RefreshClickAction;

import com.lw.striphitechlauncher.Launcher;
import com.lw.striphitechlauncher.utils.MyApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * As a SQLiteOpenHelper subclass, the framework calls onCreate when the file has no schema yet and
 * onUpgrade when the stored version is below the one passed to super. Both run from the
 * getWritableDatabase call in the constructor, before the constructor returns.
 */
public final class AppDatabaseHelper extends SQLiteOpenHelper {
    /**
     * The file name comes from Launcher.instance at class initialisation. It must be assigned
     * before INSTANCE is built, because the constructor passes it to super.
     */
    public static final String DB_NAME;
    /**
     * This is the single writable handle used by every instance method. It is assigned only after
     * getWritableDatabase returns, so it is still null while onCreate or onUpgrade run. That is
     * why those methods, insertSeedData and tableExists all work on the handle passed to them.
     */
    public final SQLiteDatabase db;
    /**
     * The shared helper is created eagerly in the static block. Callers reach the tables through
     * this one object, so all of them share one connection.
     */
    public static final AppDatabaseHelper INSTANCE;
    static {
        // The statement order matters, because the constructor on the next line reads DB_NAME. If
        // Launcher.instance is null here, a NullPointerException fails class initialisation. Every
        // later use of this class then throws NoClassDefFoundError.
        DB_NAME = Launcher.instance.databaseName;
        // MyApplication.instance serves as the Context. It must be non-null when this class is
        // first touched, since the constructor opens the file at once.
        INSTANCE = new AppDatabaseHelper(MyApplication.instance);
    }
    public AppDatabaseHelper(MyApplication context) {
        // SQLiteOpenHelper compares this version with the one stored in the file. A higher value
        // here makes the next open run onUpgrade, which backs up, rebuilds and restores the
        // tables. A lower value calls onDowngrade, whose default implementation throws.
        super(context, DB_NAME, null, 202409);
        // Opening eagerly means creation or upgrade, including the seed inserts, happens right
        // here. It runs on whichever thread first loads the class.
        db = getWritableDatabase();
    }

    /**
     * Called by onCreate on a freshly created schema. It adds 40 wallpaper rows numbered 1 to 40,
     * all 'NO', 200 quote rows and three widget rows. WALLPAPER_NO, QUOTES_SEQ and COL_WIDGET_ID
     * have no unique constraint, so calling this on tables that already hold rows adds duplicates
     * rather than failing. Each execSQL runs as its own statement, and any one that throws stops
     * the remaining inserts.
     */
    public static void insertSeedData(SQLiteDatabase db) {
        // --- WALLPAPER seed (40 rows) ---
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 1,'NO');");
        // TAB_WALLPAPER's SEQ_NO is AUTOINCREMENT, so these rows get SEQ_NO values in insert
        // order. On a fresh table that matches WALLPAPER_NO 1 to 40, but nothing keeps the two
        // equal if rows are deleted and re-added.
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 2,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 3,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 4,'NO');");

        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 5,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 6,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 7,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 8,'NO');");

        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 9,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 10,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 11,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 12,'NO');");

        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 13,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 14,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 15,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 16,'NO');");

        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 17,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 18,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 19,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 20,'NO');");

        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 21,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 22,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 23,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 24,'NO');");

        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 25,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 26,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 27,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 28,'NO');");

        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 29,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 30,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 31,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 32,'NO');");

        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 33,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 34,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 35,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 36,'NO');");

        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 37,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 38,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 39,'NO');");
        db.execSQL("insert into TAB_WALLPAPER(WALLPAPER_NO,IS_WALLPAPER_LOCKED) values( 40,'NO');");


// ===== TAB_QUOTES seed (200 rows)



        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(1,'Albert Einstein','I am thankful to all who said no to me. It is because of them that I’m doing it myself.');");
        // TAB_QUOTES has no key, so QUOTES_SEQ values are kept distinct only by these literals.
        // Each text sits inside a single-quoted SQL literal. A text containing a plain single
        // quote would have to double it (''), otherwise the literal ends early and execSQL throws.
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(2,'A. P. J. Abdul Kalam','We should not give up and we should not allow the problem to defeat us.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(3,'William Shakespeare','Love all, trust a few, do wrong to none.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(4,'Swami Vivekananda','You cannot believe in God until you believe in yourself.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(5,'Oscar Wilde','Anyone who lives within their means suffers from a lack of imagination.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(6,'Aristotle','It is during our darkest moments that we must focus to see the light.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(7,'Napoleon Hill','Our only limitations are those we set up in our own minds.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(8,'Abraham Lincoln','All that I am, or hope to be, I owe to my angel mother.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(9,'Plato','Human behavior flows from three main sources: desire, emotion, and knowledge.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(10,'Buddha','Health is the greatest gift, contentment the greatest wealth, faithfulness the best relationship.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(11,'Thomas Edison','Your worth consists in what you are and not in what you have.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(12,'Nelson Mandela','Education is the most powerful weapon which you can use to change the world.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(13,'Albert Einstein','Look deep into nature, and then you will understand everything better.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(14,'Henry Ford','Failure is simply the opportunity to begin again, this time more intelligently.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(15,'Martin Luther King Jr','Forgiveness is not an occasional act; it is a constant attitude.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(16,'A. P. J. Abdul Kalam','Let us sacrifice our today so that our children can have a better tomorrow.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(17,'William Shakespeare','A fool thinks himself to be wise, but a wise man knows himself to be a fool.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(18,'Napoleon Hill','Effort only fully releases its reward after a person refuses to quit.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(19,'Swami Vivekananda','Arise! Awake! and stop not until the goal is reached.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(20,'Abraham Lincoln','Most folks are as happy as they make up their minds to be.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(21,'Buddha','Do not dwell in the past, do not dream of the future, concentrate the mind on the present moment.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(22,'Nelson Mandela','After climbing a great hill, one only finds that there are many more hills to climb.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(23,'Albert Einstein','Life is like riding a bicycle. To keep your balance, you must keep moving.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(24,'Aristotle','It is the mark of an educated mind to be able to entertain a thought without accepting it.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(25,'Mother Teresa','God doesn’t require us to succeed, he only requires that you try.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(26,'Henry Ford','Thinking is the hardest work there is, which is probably the reason why so few engage in it.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(27,'Plato','Opinion is the medium between knowledge and ignorance.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(28,'Oscar Wilde','Always forgive your enemies; nothing annoys them so much.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(29,'Napoleon Hill','The starting point of all achievement is desire');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(30,'Abraham Lincoln','I am a slow walker, but I never walk back.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(31,'Thomas Edison','Just because something does not do what you planned it to do does not mean it is useless');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(32,'Nelson Mandela','As long as poverty, injustice and gross inequality persist in our world, none of us can truly rest.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(33,'William Shakespeare','God has given you one face, and you make yourself another.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(34,'Albert Einstein','Try not to become a man of success, but rather try to become a man of value.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(35,'Henry Ford','Obstacles are those frightful things you see when you take your eyes off your goal.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(36,'Martin Luther King Jr','We must accept finite disappointment but never lose infinite hope.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(37,'A. P. J. Abdul Kalam','You have to dream before your dreams can come true.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(38,'Swami Vivekananda','In one word, this ideal is that you are divine.');");
        // A backtick, like the typographic apostrophe used in other rows, is ordinary text inside
        // a single-quoted SQL literal and needs no escaping.
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(39,'Napoleon Hill','If you can`t do great things, do small things in a great way.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(40,'Abraham Lincoln','Be sure you put your feet in the right place, then stand firm.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(41,'Buddha','You will not be punished for your anger, you will be punished by your anger.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(42,'Nelson Mandela','There is no passion to be found playing small - in settling for a life that is less than the one you are capable of living.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(43,'Albert Einstein','Pure mathematics is, in its way, the poetry of logical ideas.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(44,'Aristotle','Education is an ornament in prosperity and a refuge in adversity.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(45,'Thomas Edison','Our greatest weakness lies in giving up. The most certain way to succeed is always to try just one more time.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(46,'Henry Ford','Most people spend more time and energy going around problems than in trying to solve them.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(47,'Oscar Wilde','You can never be overdressed or overeducated.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(48,'Plato','Love is a serious mental disease.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(49,'Mother Teresa','Do not wait for leaders; do it alone, person to person.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(50,'A. P. J. Abdul Kalam','To become unique the challenge is to fight the hardest battle which anyone can imagine until you reach your destination.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(51,'William Shakespeare','Suspicion always haunts the guilty mind.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(52,'Napoleon Hill','The man who does more than he is paid for will soon be paid for more than he does.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(53,'Swami Vivekananda','Where can we go to find God if we cannot see Him in our own hearts and in every living being.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(54,'Abraham Lincoln','Give me six hours to chop down a tree and I will spend the first four sharpening the axe.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(55,'Buddha','Those who are free of resentful thoughts surely find peace.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(56,'Thomas Edison','If we did all the things we are capable of, we would literally astound ourselves.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(57,'Nelson Mandela','There is nothing like returning to a place that remains unchanged to find the ways in which you yourself have altered.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(58,'Albert Einstein','Anyone who has never made a mistake has never tried anything new.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(59,'Aristotle','Wishing to be friends is quick work, but friendship is a slow ripening fruit.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(60,'Oscar Wilde','Every saint has a past, and every sinner has a future.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(61,'Henry Ford','There is no man living that can not do more than he thinks he can.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(62,'Plato','No evil can happen to a good man, either in life or after death.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(63,'Martin Luther King Jr','You don’t need to see the whole staircase, just take the first step.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(64,'William Shakespeare','We know what we are, but know not what we may be.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(65,'Mahatma Gandhi','You must be the change you wish to see in the world.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(66,'Albert Einstein','If you want to live a happy life, tie it to a goal, not to people or things.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(67,'Mother Teresa','I alone cannot change the world, but I can cast a stone across the water to create many ripples.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(68,'Walt Whitman','Keep your face always toward the sunshine and shadows will fall behind you.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(69,'Thomas Edison','Many of life`s failures are people who did not realize how close they were to success when they gave up.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(70,'A. P. J. Abdul Kalam','If you want to shine like a sun, first burn like a sun.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(71,'Mahatma Gandhi','In a gentle way, you can shake the world.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(72,'Stephen King','The scariest moment is always just before you start.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(73,'Oscar Wilde','Experience is simply the name we give our mistakes.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(74,'Napoleon Hill','If you do not conquer self, you will be conquered by self.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(75,'Jim Rohn','You cannot change your destination overnight, but you can change your direction overnight.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(76,'Aristotle','The worst form of inequality is to try to make unequal things equal.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(77,'Napoleon Hill','Don`t wait. The time will never be just right.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(78,'William Shakespeare','There is nothing either good or bad but thinking makes it so.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(79,'Robert Frost','Education is the ability to listen to almost anything without losing your temper or your self-confidence.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(80,'Nelson Mandela','Live life as though nobody is watching, and express yourself as though everyone is listening.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(81,'Buddha','Just as a candle cannot burn without fire, men cannot live without a spiritual life.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(82,'Bruce Lee','The most dangerous person is the one who listens, thinks and observes.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(83,'Steve Jobs','The only way to do great work is to love what you do. If you have not found it yet, keep looking.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(84,'Elon Musk','When something is important enough, you do it even if the odds are not in your favor.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(85,'Albert Einstein','The measure of intelligence is the ability to change.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(86,'Plato','Honesty is for the most part less profitable than dishonesty.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(87,'Napoleon Hill','It is literally true that you can succeed best and quickest by helping others to succeed.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(88,'Martin Luther King Jr','Nothing in the world is more dangerous than sincere ignorance and conscientious stupidity.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(89,'Benjamin Franklin','By failing to prepare, you are preparing to fail.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(90,'Steve Jobs','If you really look closely, most overnight successes took a long time.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(91,'Napoleon Hill','Whatever the mind of man can conceive and believe, it can achieve.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(92,'Oscar Wilde','The only thing to do with good advice is to pass it on. It is never of any use to oneself.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(93,'Mother Teresa','If you judge people, you have no time to love them.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(94,'Thomas Edison','Opportunity is missed by most people because it is dressed in overalls and looks like work.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(95,'Albert Einstein','A ship is always safe at shore but that is not what it’s built for.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(96,'Martin Luther King Jr','Intelligence plus character, that is the goal of true education.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(97,'Robert Frost','Don`t ever take a fence down until you know why it was put up.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(98,'Elon Musk','It’s OK to have your eggs in one basket as long as you control what happens to that basket.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(99,'Walt Whitman','Re-examine all that you have been told, dismiss that which insults your soul.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(100,'Benjamin Franklin','Either write something worth reading or do something worth writing.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(101,'A. P. J. Abdul Kalam','One best book is equal to a hundred good friends, but one good friend is equal to a library.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(102,'William Shakespeare','Ignorance is the curse of God; knowledge is the wing wherewith we fly to heaven.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(103,'Swami Vivekananda','Truth can be stated in a thousand different ways, yet each one can be true.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(104,'Abraham Lincoln','Character is like a tree and reputation like a shadow. The shadow is what we think of it; the tree is the real thing.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(105,'Buddha','If you light a lamp for somebody, it will also brighten your path.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(106,'Nelson Mandela','One of the most difficult things is not to change society but to change yourself.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(107,'Aristotle','The energy of the mind is the essence of life.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(108,'Henry Ford','Whether you think you can, or you think you can not you are right.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(109,'Plato','Wise men speak because they have something to say; Fools because they have to say something.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(110,'Thomas Edison','Just because something doesn’t do what you planned it to do doesn’t mean it’s useless.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(111,'Oscar Wilde','To live is the rarest thing in the world. Most people exist, that is all.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(112,'Martin Luther King Jr','He who is devoid of the power to forgive is devoid of the power to love.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(113,'Mahatma Gandhi','A man is but a product of his thoughts. What he thinks he becomes.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(114,'Mother Teresa','Be faithful in small things because it is in them that your strength lies.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(115,'Walt Whitman','If you want me again look for me under your boot-soles.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(116,'Stephen King','Monsters are real, and ghosts are real too. They live inside us, and sometimes, they win.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(117,'Jim Rohn','The more you care, the stronger you can be.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(118,'Robert Frost','Never be bullied into silence. Never allow yourself to be made a victim. Accept no one’s definition of your life; define yourself.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(119,'Benjamin Franklin','Tell me and I forget, teach me and I may remember, involve me and I learn.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(120,'Elon Musk','The first step is to establish that something is possible; then probability will occur.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(121,'A. P. J. Abdul Kalam','Life is a difficult game. You can win it only by retaining your birthright to be a person.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(122,'William Shakespeare','Some are born great, some achieve greatness, and some have greatness thrust upon them.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(123,'Swami Vivekananda','The more we come out and do good to others, the more our hearts will be purified, and God will be in them.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(124,'Abraham Lincoln','If there is anything that a man can do well, I say let him do it. Give him a chance.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(125,'Buddha','To be angry is to let others’ mistakes punish yourself.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(126,'Nelson Mandela','As we are liberated from our own fear, our presence automatically liberates others.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(127,'Aristotle','Pleasure in the job puts perfection in the work.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(128,'Henry Ford','Anyone who stops learning is old, whether at twenty or eighty. Anyone who keeps learning stays young.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(129,'Plato','He who is not a good servant will not be a good master.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(130,'Thomas Edison','When you have exhausted all possibilities, remember this: you have not.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(131,'Oscar Wilde','I am so clever that sometimes I do not understand a single word of what I am saying.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(132,'Martin Luther King Jr','Love is the only force capable of transforming an enemy into friend.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(133,'Mahatma Gandhi','I will not let anyone walk through my mind with their dirty feet.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(134,'Mother Teresa','Spread love everywhere you go. Let no one ever come to you without leaving happier.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(135,'Walt Whitman','Battles are lost in the same spirit in which they are won.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(136,'Stephen King','Good books do not give up all their secrets at once.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(137,'Jim Rohn','If you don’t like how things are, change it! You’re not a tree.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(138,'Robert Frost','If we could not laugh we would all go insane.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(139,'Benjamin Franklin','In wine there is wisdom, in beer there is Freedom, in water there is bacteria.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(140,'Albert Einstein','All religions, arts and sciences are branches of the same tree.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(141,'A. P. J. Abdul Kalam','We have no ability to be equal to all have opportunities equal to their ability lane.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(142,'William Shakespeare','Things done well and with a care, exempt themselves from fear.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(143,'Swami Vivekananda','All the powers in the universe are already ours. It is we who have put our hands before our eyes and cry that it is dark.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(144,'Abraham Lincoln','Books serve to show a man that those original thoughts of his are not very new at all.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(145,'Buddha','One moment can change a day, one day can change a life and one life can change the world.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(146,'Nelson Mandela','Everyone can rise above their circumstances and achieve success if they are dedicated to and passionate about what they do.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(147,'Aristotle','Men create gods after their own image, not only with regard to their form but with regard to their mode of life.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(148,'Henry Ford','The only real mistake is the one from which we learn nothing.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(149,'Plato','There are two things a person should never be angry at, what they can help, and what they cannot.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(150,'Thomas Edison','Genius is one percent inspiration and ninety-nine percent perspiration.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(151,'Oscar Wilde','Never love anyone who treats you like you are ordinary.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(152,'Martin Luther King Jr','It is not enough to say we must not wage war. It is necessary to love peace and sacrifice for it.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(153,'Mahatma Gandhi','Happiness is when what you think, what you say, and what you do are in harmony.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(154,'Mother Teresa','Not all of us can do great things. But we can do small things with great love.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(155,'Walt Whitman','The real war will never get in the books.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(156,'Stephen King','We lie best when we lie to ourselves.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(157,'Jim Rohn','Discipline has within it the potential for creating future miracles.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(158,'Robert Frost','Home is the place where, when you have to go there, they have to take you in.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(159,'Benjamin Franklin','Never ruin an apology with an excuse.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(160,'Albert Einstein','he important thing is to not stop questioning. Curiosity has its own reason for existing.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(161,'A. P. J. Abdul Kalam','Man needs difficulties because to enjoy the success that they need to.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(162,'William Shakespeare','The empty vessel makes the loudest sound.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(163,'Swami Vivekananda','External nature is only internal nature writ large.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(164,'Abraham Lincoln','The leading rule for the lawyer, as for the man of every calling, is diligence.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(165,'Buddha','To keep the body in good health is a duty; otherwise, we shall not be able to keep our mind strong and clear.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(166,'Nelson Mandela','To be free is not merely to cast off one’s chains, but to live in a way that respects and enhances the freedom of others.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(167,'Aristotle','There was never a genius without a tincture of madness.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(168,'Henry Ford','You can’t build a reputation on what you are going to do.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(169,'Plato','Knowledge without justice ought to be called cunning rather than wisdom.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(170,'Thomas Edison','I have not failed. I’ve just found 10,000 ways that won’t work.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(171,'Oscar Wilde','The books that the world calls immoral are books that show the world its own shame.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(172,'Martin Luther King Jr','A man who won’t die for something is not fit to live.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(173,'Mahatma Gandhi','The weak can never forgive. Forgiveness is an attribute of the strong.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(174,'Mother Teresa','The hunger for love is much more difficult to remove than the hunger for bread.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(175,'Walt Whitman','I swear to you, there are divine things more beautiful than words can tell.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(176,'Stephen King','When all else fails, give up and go to the library.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(177,'Jim Rohn','Life is not just the passing of time. Life is the collection of experiences and their intensity.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(178,'Robert Frost','Do not ever take a fence down until you know why it was put up.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(179,'Benjamin Franklin','Well done is better than well said.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(180,'Albert Einstein','Life is like riding a bicycle. To keep your balance you must keep moving.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(181,'A. P. J. Abdul Kalam','Excellence is a continuous process and not an accident.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(182,'Swami Vivekananda','When an idea exclusively occupies the mind, it is transformed into an actual physical or mental state.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(183,'Abraham Lincoln','You have to do your own growing no matter how tall your grandfather was.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(184,'Buddha','Your purpose in life is to find your purpose and give your whole heart and soul to it.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(185,'Albert Einstein','Imagination is more important than knowledge. Knowledge is limited. Imagination encircles the world.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(186,'Aristotle','The greatest virtues are those which are most useful to other persons.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(187,'Henry Ford','Don’t find fault, find a remedy; anybody can complain.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(188,'Plato','Poetry is nearer to vital truth than history.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(189,'Martin Luther King Jr','We must accept finite disappointment, but never lose infinite hope.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(190,'Mahatma Gandhi','Live as if you were to die tomorrow. Learn as if you were to live forever.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(191,'Mother Teresa','The most terrible poverty is loneliness, and the feeling of being unloved.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(192,'Walt Whitman','My words itch at your ears till you understand them.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(193,'Stephen King','Only enemies speak the truth; friends and lovers lie endlessly, caught in the web of duty.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(194,'Napoleon Hill','If you can not do great things, do small things in a great way.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(195,'Jim Rohn','Happiness is not something you postpone for the future; it is something you design for the present.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(196,'Robert Frost','I am not confused. I am just well mixed.');");

        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(197,'Benjamin Franklin','Instead of cursing the darkness, light a candle.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(198,'Elon Musk','I think it is possible for ordinary people to choose to be extraordinary.');");
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(199,'Nelson Mandela','May your choices reflect your hopes, not your fears.');");
        // This is the last quote, so the sequence runs 1 to 200 with no gaps. A new quote keeps
        // that run only if it takes 201 and upward.
        db.execSQL("insert into TAB_QUOTES(QUOTES_SEQ,QUOTES_AUTHOR,QUOTES_DATA) values(200,'William Shakespeare','My words fly up, my thoughts remain below; Words without thoughts never to heaven go.');");

// ===== end of TAB_QUOTES seed =====

        db.execSQL("insert into TABLE_WIDGET(COL_WIDGET_ID,COL_WIDGET_STYLE_ID) values('CALENDER','CALENDER2');");

        // TABLE_WIDGET pairs each widget id with a style id. COL_WIDGET_SNO autoincrements, so on
        // a fresh table these three rows get 1, 2 and 3 in insert order.
        db.execSQL("insert into TABLE_WIDGET(COL_WIDGET_ID,COL_WIDGET_STYLE_ID) values('WEATHER','WEATHER2');");

        // The last seed row. onUpgrade does not back up TABLE_WIDGET, so after any upgrade the
        // table holds only these three rows again.
        db.execSQL("insert into TABLE_WIDGET(COL_WIDGET_ID,COL_WIDGET_STYLE_ID) values('BATTERY','BATTERY2');");
    }

    /**
     * Reports whether sqlite_master has any row whose tbl_name equals the given name. onUpgrade
     * uses it to back up and restore only tables that actually exist.
     */
    public static boolean tableExists(SQLiteDatabase db, String tableName) {
        // sqlite_master also lists indexes and triggers under their table's tbl_name, so one table
        // can match several rows. DISTINCT collapses those rows, though any count above zero
        // already means true. The comparison is case-sensitive, so "tab_notes" does not match a
        // table created as TAB_NOTES.
        String q = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";
        // String.valueOf turns a null tableName into the text "null", so a null argument looks for
        // a table literally named null. The try-with-resources block closes the cursor on both
        // return paths.
        try (Cursor cursor = db.rawQuery(q, new String[]{String.valueOf(tableName)})) {
            // If the cursor is null or has no rows, control falls through to the final return
            // false.
            if(cursor!=null) {
                if(cursor.getCount()>0) return true;
            }
        }
        return false;
    }

    /**
     * Rewrites the tile at app.iconNo with app's name, package, activity and type, and always clears
     * its FOLDER_ID. It then removes every member row of folderID from TAB_APP_FOLDER, so the old
     * folder's members are gone after the call. ICON_NO is concatenated as an int, so it needs no
     * quoting. The two statements run separately, so if the delete fails, the tile has already
     * been rewritten.
     */
    public final void updateApp(AppConfig app, String folderID){
        // Only these five columns are written. ICON_NO is untouched, so the tile keeps its grid
        // position.
        ContentValues v = new ContentValues();
        v.put("APP_NAME", app.appName);
        v.put("PACKAGE_NAME", app.packageName);
        v.put("COL_ACTIVITY_NAME", app.activityName);
        v.put("TILE_TYPE", app.tileType);
        // FOLDER_ID is cleared to an empty string rather than NULL, which matches what saveApps
        // writes for tiles that are not folders.
        v.put("FOLDER_ID", "");

        // If no row has this ICON_NO, update changes nothing and its returned row count is
        // discarded. The delete on the next line still runs.
        db.update("TAB_APP_INFO", v, "ICON_NO="+app.iconNo, null);
        // String.valueOf makes a null folderID the text "null". It then deletes only member rows
        // whose FOLDER_ID is literally "null".
        db.execSQL("delete from TAB_APP_FOLDER where FOLDER_ID  = ?", new Object[]{String.valueOf(folderID)});
    }

    /**
     * Removes one member row, identified by its position within one folder. The remaining members
     * keep their SEQ_NO values, so deleting SEQ_NO 1 from 0, 1, 2 leaves 0 and 2. loadApps still
     * orders them correctly, but the gap shows up as their iconNo.
     */
    public final void deleteFolderEntry(int seqNo, String folderID){
        db.execSQL("delete from TAB_APP_FOLDER where SEQ_NO  = ? AND FOLDER_ID = ?  ",
                new Object[]{seqNo, String.valueOf(folderID)});
    }

    /**
     * Rebuilds the tile list in ICON_NO order. FOLDER tiles carry their members from
     * TAB_APP_FOLDER, and ICON tiles carry package and activity. The raw ArrayList holds AppConfig
     * elements. Each folder runs one extra query, so loading costs one query plus one per folder
     * tile.
     */
    public final ArrayList loadApps() {
        ArrayList<AppConfig> ret;
        String[] FROM_COLUMNS = new String[]{"ICON_NO", "APP_NAME", "PACKAGE_NAME", "COL_ACTIVITY_NAME",
                "TILE_TYPE", "FOLDER_ID"};
        // The first argument requests SELECT DISTINCT, so rows identical in all six columns come
        // back once. Ascending ICON_NO puts the list in the order saveApps wrote it, where each
        // tile's ICON_NO is its list index.
        Cursor c = db.query(true, "TAB_APP_INFO", FROM_COLUMNS, null, null, null, null, "ICON_NO ASC", null);

        // An empty table yields null rather than an empty list, so callers need a null check. The
        // cursor is closed on this path too.
        if (c.getCount() == 0) {
            c.close();
            return null;
        }
        else {
            ret = new ArrayList<>();
            c.moveToFirst();
            while (!c.isAfterLast()) {
                int iconNo = c.getInt(0);
                String appName = c.getString(1);
                String packg = c.getString(2);
                String activity = c.getString(3);
                String tileType = c.getString(4);
                String folderID = c.getString(5);
                AppConfig app = null;
                // Example: a row (1, 'Tools', ..., 'FOLDER', 'x') with member rows ('x', 0, ...)
                // and ('x', 1, ...) becomes a FOLDER AppConfig holding a two-element list. Members
                // are ordered by SEQ_NO.
                if(tileType.equals("FOLDER")) {
                    List<AppConfig> folderList = null;
                    String[] FROM_COLUMNS1 = new String[]{"SEQ_NO", "APP_NAME", "PACKAGE_NAME", "COL_ACTIVITY_NAME"};
                    // Members are found only by FOLDER_ID. A folder saved with an empty id, which
                    // happens when saveApps got a null folderId, matches every member row that has
                    // an empty id.
                    Cursor c1 = db.query(true, "TAB_APP_FOLDER", FROM_COLUMNS1, "FOLDER_ID= ?", new String[]{String.valueOf(folderID)}, null, null, "SEQ_NO ASC", null);
                    // A folder with no member rows gets a null member list, not an empty one, so
                    // callers must treat null as an empty folder.
                    if (c1.getCount() == 0) {
                        c1.close();
                        folderList=null;
                    } else {
                        folderList = new ArrayList<>();
                        c1.moveToFirst();
                        while(!c1.isAfterLast()) {
                            int iconNo1 = c1.getInt(0);
                            String appName1 = c1.getString(1);
                            String packg1 = c1.getString(2);
                            String activity1 = c1.getString(3);
                            // Each member is rebuilt as an ICON entry. Its SEQ_NO becomes the
                            // iconNo, it inherits the parent's folderID, and it has no nested
                            // list, so folders are only one level deep.
                            folderList.add(new AppConfig(iconNo1, appName1,packg1,activity1,"ICON",folderID,null));
                            c1.moveToNext();
                        }
                        c1.close();
                    }
                    // A folder tile's package and activity are replaced with empty strings, so
                    // whatever saveApps stored in those columns for a folder is not read back.
                    app = new AppConfig(iconNo, appName,"","",tileType,folderID,folderList);
                } else if (tileType.equals("ICON")) {
                    // Plain icons get null for folder id and member list, even though their stored
                    // FOLDER_ID is an empty string.
                    app = new AppConfig(iconNo, appName, packg, activity, tileType, null, null);
                }
                // A row whose TILE_TYPE is neither FOLDER nor ICON leaves app null, so a null
                // element is added at that position.
                ret.add(app);
                c.moveToNext();
            }
            c.close();
        }
        return ret;
    }

    /**
     * Returns the hidden apps as "activity##package" strings, or null when the table is empty. For
     * package com.example.mail and activity com.example.mail.Main, the entry is
     * "com.example.mail.Main##com.example.mail".
     */
    public final HashSet loadHiddenApps() {
        HashSet<String> ret;

        String[] FROM_COLUMNS = new String[]{"COL_HIDDEN_APPS_PACKG", "COL_HIDDEN_APPS_ACTIVITY"};
        Cursor c = db.query(true, "TAB_HIDDEN_APPS", FROM_COLUMNS, null, null, null, null, null, null);

        // An empty table gives null here, while loadLockedApps gives an empty set for the same
        // case. Callers of the two methods therefore need different empty checks.
        if (c.getCount() == 0) {
            c.close();
            return null;
        }

        // Because the result is a set, two rows with the same package and activity produce one
        // entry. The stored app name is not read.
        ret = new HashSet<>();
        c.moveToFirst();
        while (!c.isAfterLast()) {
            String packg = c.getString(0);
            String activity = c.getString(1);
            // key format: activity##package
            ret.add(activity + "##" + packg);
            c.moveToNext();
        }
        c.close();
        return ret;
    }

    /**
     * Reads TAB_LOCKED_APPS into the same "activity##package" key format as loadHiddenApps. It
     * never returns null, so an empty table gives an empty set.
     */
    public final HashSet loadLockedApps() {
        HashSet<String> ret = new HashSet<>();
        String[] FROM_COLUMNS = new String[]{"COL_ALL_APPS_PACKG", "COL_ALL_APPS_ACTIVITY"};
        Cursor c = db.query(true, "TAB_LOCKED_APPS", FROM_COLUMNS, null, null, null, null, null, null);

        if (c.getCount() == 0) {
            c.close();
            return ret;
        }

        c.moveToFirst();
        while (!c.isAfterLast()) {
            String packg = c.getString(0);
            String activity = c.getString(1);
            // The key puts activity first and package second. Anyone testing membership must build
            // the key in that same order.
            ret.add(activity + "##" + packg);
            c.moveToNext();
        }
        c.close();
        return ret;
    }

    /**
     * Replaces the whole hidden-app table with the given list. For two apps, the statement ends as
     * VALUES ('A','p','a'),\n('B','q','b'); and COL_HIDDEN_APPS_SEQ is filled in by AUTOINCREMENT.
     */
    public final void saveHiddenApps(ArrayList<AppConfig> apps) {
        StringBuilder s1 = new StringBuilder();
        s1.append("INSERT INTO TAB_HIDDEN_APPS(COL_HIDDEN_APP_NAME,COL_HIDDEN_APPS_PACKG,COL_HIDDEN_APPS_ACTIVITY) VALUES ");
        // The delete runs before the insert as a separate statement. An empty list therefore
        // clears the table, and if the insert throws, the table stays empty.
        db.execSQL("delete from TAB_HIDDEN_APPS");
        for(int i=0;i<apps.size();i++) {
            // sqlEscapeString wraps each value in single quotes and doubles any single quote
            // inside it. This keeps a name like O'Reilly a single SQL literal in the built
            // statement.
            String name = DatabaseUtils.sqlEscapeString(apps.get(i).appName);
            String pkg = DatabaseUtils.sqlEscapeString(apps.get(i).packageName);
            String activity = DatabaseUtils.sqlEscapeString(apps.get(i).activityName);
            s1.append("(").append(name).append(",").append(pkg).append(",").append(activity).append(")");
            // Every row but the last gets a comma separator, and the last gets the closing
            // semicolon, so the statement stays valid for any non-empty list.
            if(i == apps.size()-1) {
                s1.append(";");  // no comma in last row
            } else {
                s1.append(",\n");
            }
        }
        // With an empty list, the builder holds only the INSERT header with no rows, which would
        // not be valid SQL, so it is not run.
        if (!apps.isEmpty()) {
            db.execSQL(s1.toString());
        }
    }

    /**
     * Replaces the tile grid and all folder members with the given list, then passes the same list
     * and settings to RefreshClickAction.syncApps. Each tile's ICON_NO is its list index, so
     * positions are renumbered 0 to n-1 on every save. Members get SEQ_NO equal to their index
     * within their folder.
     */
    public final void saveApps(List<AppConfig> apps, KeyboardSettings settings) {
        StringBuilder s1 = new StringBuilder();
        StringBuilder s2 = new StringBuilder();
        // Set only when a folder with a non-null id and a non-empty member list has been reached.
        // The folder insert runs only when this is set.
        boolean flag=false;
        s1.append("INSERT INTO TAB_APP_INFO(ICON_NO,APP_NAME,PACKAGE_NAME, COL_ACTIVITY_NAME, TILE_TYPE,FOLDER_ID) VALUES ");

        s2.append("INSERT INTO TAB_APP_FOLDER(FOLDER_ID,SEQ_NO,APP_NAME,PACKAGE_NAME,COL_ACTIVITY_NAME) VALUES ");
        for(int i=0;i<apps.size();i++){
            String app = DatabaseUtils.sqlEscapeString(apps.get(i).appName);
            String pkg = DatabaseUtils.sqlEscapeString(apps.get(i).packageName);
            String activity = DatabaseUtils.sqlEscapeString(apps.get(i).activityName);
            String tiletype = DatabaseUtils.sqlEscapeString(apps.get(i).tileType);
            // Every tile starts with an empty FOLDER_ID. Only a folder tile with both a member
            // list and a folderId overwrites it below.
            String folderid = DatabaseUtils.sqlEscapeString("");

            // The raw, unescaped tileType decides the branch. A folder with a null member list or
            // a null folderId is saved with an empty FOLDER_ID and no member rows.
            if(apps.get(i).tileType.equals("FOLDER")){
                List<AppConfig> folders = apps.get(i).folderApps;
                if(folders!=null && apps.get(i).folderId !=null ) {
                    // A folder with an empty list still gets its id stored in TAB_APP_INFO but
                    // adds no member rows. loadApps then gives it a null member list.
                    flag |= !folders.isEmpty();
                    folderid = DatabaseUtils.sqlEscapeString(apps.get(i).folderId);
                    for (int h = 0; h < folders.size(); h++){
                        String fname = DatabaseUtils.sqlEscapeString(folders.get(h).appName);
                        String fpackage= DatabaseUtils.sqlEscapeString(folders.get(h).packageName);
                        String factivity = DatabaseUtils.sqlEscapeString(folders.get(h).activityName);
                        // Each member row ends with ",\n", including the last one. Those two
                        // trailing characters are trimmed after the loop. Example: folder 'x' with
                        // members A and B appends ('x',0,'A','p','a'),\n('x',1,'B','q','b'),\n.
                        s2.append("(").append(folderid).append(",").append(h).append(",").append(fname).append(",").append(fpackage).append(",").append(factivity).append("),\n");
                    }
                }
            }
            // Example: apps [A as ICON, F as FOLDER with id 'x'] produce (0 , 'A' , 'p', 'a' ,
            // 'ICON' , '') and (1 , 'F' , ..., 'FOLDER' , 'x'). The folder's own package and
            // activity are stored as given but are ignored by loadApps.
            s1.append("(").append(i).append(" , ").append(app).append(" , ").append(pkg).append(", ").append(activity).append(" , ").append(tiletype).append(" , ").append(folderid).append(")");

            if(i == apps.size()-1) {
                s1.append(";");
            } else {
                s1.append(",\n");
            }
        }
        // When no folder added a member row, s2 is only the INSERT header ending in "VALUES ". It
        // is neither trimmed nor run, so the substring never cuts into the header.
        String temp = s2.toString();
        if(flag) {
            // replace the trailing ",\n" of the last folder row
            temp = temp.substring(0, temp.length() - 2) + ";";
        }
        // Both tables are emptied before either insert runs. Each statement executes on its own,
        // so a failure in a later insert leaves the earlier deletes and inserts in place.
        db.execSQL("delete from TAB_APP_INFO");
        db.execSQL("delete from TAB_APP_FOLDER");
        // An empty list leaves both tables empty.
        if(!apps.isEmpty()) {
            db.execSQL(s1.toString());
        }
        if(flag) {
            db.execSQL(temp);
        }
        // Called after the database writes, and also when the list is empty, with the same list
        // instance the rows were built from.
        RefreshClickAction.syncApps(apps,settings);
    }

    /**
     * Runs once, when the file has no schema. It creates eight tables with bracket-quoted
     * identifiers and then inserts the seed rows. Because the exception is caught here, the
     * helper's open still completes. Tables created before a failure remain, and the statements
     * after it are skipped.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        try {
            Log.i("create sql tables: ","create");
            // TAB_APP_INFO has no primary key, so ICON_NO uniqueness depends on saveApps numbering
            // tiles by list index. SQLite treats VARCHAR2 lengths as type hints only and does not
            // enforce them.
            db.execSQL("CREATE TABLE [TAB_APP_INFO] ([ICON_NO] Integer,[APP_NAME] VARCHAR2(200), [" +
                        "PACKAGE_NAME] VARCHAR2(200), [COL_ACTIVITY_NAME] VARCHAR2(400),[TILE_TYPE] VARCHAR2(200)," +
                        "[FOLDER_ID] VARCHAR2(200));");
            // TAB_HIDDEN_APPS and TAB_LOCKED_APPS share the same four-column layout, a sequence
            // key plus name, package and activity. That lets onUpgrade restore each with SELECT *.
            db.execSQL("CREATE TABLE [TAB_HIDDEN_APPS] ([COL_HIDDEN_APPS_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, [COL_HIDDEN_APP_NAME]" +
                        " VARCHAR2(200)," + "[COL_HIDDEN_APPS_PACKG] VARCHAR2(200)," + "[COL_HIDDEN_APPS_ACTIVITY] VARCHAR2(200));");
            db.execSQL("CREATE TABLE [TAB_APP_FOLDER]([FOLDER_ID] VARCHAR2(200),[SEQ_NO]" +
                        " INTEGER, [APP_NAME] VARCHAR2(200), " + "[PACKAGE_NAME] VARCHAR2(200), " +
                        "[COL_ACTIVITY_NAME] VARCHAR2(400));");
            db.execSQL("CREATE TABLE [TAB_LOCKED_APPS] ([COL_LOCKED_APPS_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, [COL_HIDDEN_APP_NAME]" +
                        " VARCHAR2(200)," + "[COL_ALL_APPS_PACKG] VARCHAR2(200)," + "[COL_ALL_APPS_ACTIVITY] VARCHAR2(200));");

            // IS_WALLPAPER_LOCKED stores the text 'YES' or 'NO'. isWallpaperLocked treats only the
            // exact string 'YES' as locked.
            db.execSQL("CREATE TABLE [TAB_WALLPAPER]([SEQ_NO] INTEGER PRIMARY KEY AUTOINCREMENT,[WALLPAPER_NO] INTEGER,[IS_WALLPAPER_LOCKED] VARCHAR2(200) );");

            db.execSQL("CREATE TABLE [TAB_NOTES] ([NOTES_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, [NOTES_TITLE]" +
                        " VARCHAR2(200), " + "[NOTES_DATA] VARCHAR2(400) );");

            // QUOTES_SEQ is a plain Integer with no key. Its values come solely from the seed
            // inserts.
            db.execSQL("CREATE TABLE [TAB_QUOTES] ([QUOTES_SEQ] Integer,[QUOTES_AUTHOR]" +
                        " VARCHAR2(200), " + "[QUOTES_DATA] VARCHAR2(400));");

            // COL_WIDGET_SNO is the only generated key here. COL_WIDGET_ID, such as 'WEATHER', is
            // free text and may repeat.
            db.execSQL("CREATE TABLE [TABLE_WIDGET] ([COL_WIDGET_SNO] INTEGER PRIMARY KEY AUTOINCREMENT, [COL_WIDGET_ID]" +
                    " VARCHAR2(200)," + "[COL_WIDGET_STYLE_ID] VARCHAR2(200));");

            // Insert default seed data
            insertSeedData(db);
        }catch (Exception  e){
            // The exception message is only printed to standard output. Nothing is rethrown, so
            // the version is still recorded as current even if the schema is incomplete.
            System.out.println(e.getMessage());
        }
    }

    /**
     * Runs for any version increase. It copies five user tables into *_BACKUPDATA tables, drops
     * every table, calls onCreate, and copies the backups back. SQLiteOpenHelper runs this inside
     * its open transaction, so an exception here rolls back the whole rebuild and leaves the old
     * version in place.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Leftover backups are dropped first, because a restore below never removes them. Without
        // this, CREATE TABLE ... AS would fail on the second upgrade.
        db.execSQL("DROP TABLE IF EXISTS TAB_APP_INFO_BACKUPDATA");
        db.execSQL("DROP TABLE IF EXISTS TAB_APP_FOLDER_BACKUPDATA");
        db.execSQL("DROP TABLE IF EXISTS TAB_LOCKED_APPS_BACKUPDATA");
        db.execSQL("DROP TABLE IF EXISTS TAB_HIDDEN_APPS_BACKUPDATA");
        db.execSQL("DROP TABLE IF EXISTS TAB_NOTES_BACKUPDATA");
        // CREATE TABLE AS copies columns and rows but not PRIMARY KEY or AUTOINCREMENT. The
        // backups are plain copies used only for the restore.
        if(tableExists(db,"TAB_APP_INFO")) db.execSQL("CREATE TABLE TAB_APP_INFO_BACKUPDATA AS SELECT * FROM TAB_APP_INFO");
        if(tableExists(db,"TAB_APP_FOLDER")) db.execSQL("CREATE TABLE TAB_APP_FOLDER_BACKUPDATA AS SELECT * FROM TAB_APP_FOLDER");
        if(tableExists(db,"TAB_LOCKED_APPS")) db.execSQL("CREATE TABLE TAB_LOCKED_APPS_BACKUPDATA AS SELECT * FROM TAB_LOCKED_APPS");
        if(tableExists(db,"TAB_HIDDEN_APPS")) db.execSQL("CREATE TABLE TAB_HIDDEN_APPS_BACKUPDATA AS SELECT * FROM TAB_HIDDEN_APPS");
        if(tableExists(db,"TAB_NOTES")) db.execSQL("CREATE TABLE TAB_NOTES_BACKUPDATA AS SELECT * FROM TAB_NOTES" );

        // TAB_WALLPAPER, TAB_QUOTES and TABLE_WIDGET are dropped without a backup. After an
        // upgrade they hold only seed data, so every wallpaper reads unlocked and widget styles
        // return to their seeded values.
        db.execSQL("DROP TABLE IF EXISTS TAB_APP_INFO");
        db.execSQL("DROP TABLE IF EXISTS TAB_HIDDEN_APPS");
        db.execSQL("DROP TABLE IF EXISTS TAB_APP_FOLDER");
        db.execSQL("DROP TABLE IF EXISTS TAB_WALLPAPER");
        db.execSQL("DROP TABLE IF EXISTS TAB_NOTES");
        db.execSQL("DROP TABLE IF EXISTS TAB_QUOTES");
        db.execSQL("DROP TABLE IF EXISTS TAB_LOCKED_APPS");
        // onCreate creates no TAB_THEME, so after an upgrade that table is absent from the file.
        db.execSQL("DROP TABLE IF EXISTS TAB_THEME");

        db.execSQL("DROP TABLE IF EXISTS TABLE_WIDGET");

        // onCreate recreates the schema and reinserts the seed rows into the freshly dropped
        // tables. A failure inside it is caught there and does not stop the restores below.
        onCreate(db);

        // INSERT ... SELECT * matches columns by position. The recreated table must therefore keep
        // the same column count and order as the backup, otherwise this throws and the upgrade
        // rolls back.
        if(tableExists(db,"TAB_APP_INFO_BACKUPDATA")) {
            db.execSQL("INSERT INTO TAB_APP_INFO SELECT * FROM TAB_APP_INFO_BACKUPDATA");
        }

        // Restored rows keep their old COL_HIDDEN_APPS_SEQ values. AUTOINCREMENT continues above
        // the largest one, so new rows never reuse them.
        if(tableExists(db,"TAB_HIDDEN_APPS_BACKUPDATA")) {
            db.execSQL("INSERT INTO TAB_HIDDEN_APPS SELECT * FROM TAB_HIDDEN_APPS_BACKUPDATA");
        }

        if(tableExists(db,"TAB_APP_FOLDER_BACKUPDATA")) {
            db.execSQL("INSERT INTO TAB_APP_FOLDER SELECT * FROM TAB_APP_FOLDER_BACKUPDATA");
        }

        if(tableExists(db,"TAB_NOTES_BACKUPDATA")) {
            db.execSQL("INSERT INTO TAB_NOTES SELECT * FROM TAB_NOTES_BACKUPDATA");
        }

        if(tableExists(db,"TAB_LOCKED_APPS_BACKUPDATA")) {
            db.execSQL("INSERT INTO TAB_LOCKED_APPS SELECT * FROM TAB_LOCKED_APPS_BACKUPDATA");
        }

    }


    /** Whether the TAB_WALLPAPER row of this wallpaper number is locked ('YES'). */
    public final boolean isWallpaperLocked(int wallpaperNo) {
        try (Cursor c = db.rawQuery("SELECT IS_WALLPAPER_LOCKED FROM TAB_WALLPAPER WHERE WALLPAPER_NO = ?",
                new String[]{String.valueOf(wallpaperNo)})) {
            // Only the first matching row is read. A number with no row, such as 0 or 41, returns
            // false, and so does any value other than the exact text 'YES', including 'yes'. Every
            // seeded row holds 'NO', so this returns false until some row is set to 'YES'.
            return c.moveToFirst() && "YES".equals(c.getString(0));
        }
    }
}
