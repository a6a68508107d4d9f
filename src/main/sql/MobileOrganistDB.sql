-- Schema and seed of the bundled database asset (assets/MobileOrganistDB.db).
-- build-res.sh builds the .db from this file with sqlite3 before aapt runs.
-- Songs, lyrics and authors below are made up.

PRAGMA user_version = 1;

-- Song list: full-text searchable (MATCH on the table and on OrdinalNumber).
-- rowid is the song's id (1..N in list order).
CREATE VIRTUAL TABLE Song USING fts4(OrdinalNumber, Title, Category);

-- Score sheet data, looked up with OrdinalNumber MATCH.
CREATE VIRTUAL TABLE SongExtended USING fts4(OrdinalNumber, Lyrics, MusicAuthor, TextAuthor);

-- One audio file per component of a song; FileId is the rowid.
-- FileName is the section label followed by its number (ELOJATEK1, VERSSZAK2, ...).
CREATE TABLE MP3Asset (
    FileId     INTEGER PRIMARY KEY,
    FileName   TEXT    NOT NULL,
    DefaultGap INTEGER NOT NULL DEFAULT 0,
    CustomGap  INTEGER
);

-- Component order of each song as the user set it, and the factory order.
-- Same column order in both: the restore copies with INSERT ... SELECT *.
CREATE TABLE SongComponents (
    SongId         INTEGER NOT NULL,
    FileId         INTEGER NOT NULL,
    ComponentOrder INTEGER NOT NULL
);
CREATE TABLE SongComponentsDefault (
    SongId         INTEGER NOT NULL,
    FileId         INTEGER NOT NULL,
    ComponentOrder INTEGER NOT NULL
);

-- Playlists are keyed by rowid.
CREATE TABLE Playlist (
    PlaylistOrder INTEGER NOT NULL DEFAULT 1,
    Name          TEXT    NOT NULL
);

-- One row per component of each song in a playlist.
CREATE TABLE Song2Playlist (
    PlaylistId         INTEGER NOT NULL,
    SongId             INTEGER NOT NULL,
    SongOrder          INTEGER NOT NULL,
    SongComponentId    INTEGER NOT NULL,
    SongComponentOrder INTEGER NOT NULL,
    Gap                INTEGER NOT NULL DEFAULT 0
);

-- Exactly one row; the app updates it without WHERE.
CREATE TABLE GeneralSettings (
    Waitl            BOOLEAN NOT NULL DEFAULT 0,
    AdLoadFailCount  INTEGER NOT NULL DEFAULT 0,
    LastSelectedSong INTEGER NOT NULL DEFAULT -1,
    ShowSongCategory BOOLEAN NOT NULL DEFAULT 1,
    FABBehavior      INTEGER NOT NULL DEFAULT 0
);

-- The songs of each playlist, one row per song (not per component).
CREATE VIEW vwPlaylist AS
SELECT sp.PlaylistId, p.Name, p.PlaylistOrder, sp.SongOrder, sp.SongId, s.OrdinalNumber, s.Title
FROM Song2Playlist sp
JOIN Playlist p ON p.rowid = sp.PlaylistId
JOIN Song s ON s.rowid = sp.SongId
GROUP BY sp.PlaylistId, sp.SongOrder;

-- The components of each song with their files and gaps.
CREATE VIEW vwSongComponents AS
SELECT a.FileName, a.CustomGap, a.DefaultGap, a.FileId, c.SongId, c.ComponentOrder, s.Title
FROM SongComponents c
JOIN MP3Asset a ON a.FileId = c.FileId
JOIN Song s ON s.rowid = c.SongId;

INSERT INTO GeneralSettings (Waitl, AdLoadFailCount, LastSelectedSong, ShowSongCategory, FABBehavior)
VALUES (0, 0, -1, 1, 0);

INSERT INTO Song (rowid, OrdinalNumber, Title, Category) VALUES
    (1, '1', 'Kelj fel, hajnal', 'Reggel'),
    (2, '2', 'Csendes esti fény', 'Este'),
    (3, '3', 'Harangszó a völgyben', 'Általános'),
    (4, '4', 'Örvendjen a föld', 'Ünnep'),
    (5, '5', 'Fényes út', 'Általános'),
    (6, '6', 'Téli csillag', 'Ünnep'),
    (7, '7', 'Szél a mezőn', 'Reggel'),
    (8, '8', 'Hálás szívvel', 'Este');

INSERT INTO SongExtended (rowid, OrdinalNumber, Lyrics, MusicAuthor, TextAuthor) VALUES
    (1, '1', 'Kelj fel, hajnal, nyisd az ajtót,
hozd a fényt a völgyön át.
Szóljon ének minden házból,
köszöntsük a napvilágot.', 'Zene: Kardos Ábel', 'Szöveg: Vida Kata'),
    (2, '2', 'Csendes esti fény ragyog,
pihen már a föld és ég.
Halkan szól a dal felettünk,
békesség száll ránk, mi még.', 'Zene: Somos Bence', 'Szöveg: Lukács Irén'),
    (3, '3', 'Harangszó a völgyben,
hív a hegy és a rét.
Gyertek, kik messze jártok,
egy a dal és egy a kép.', 'Zene: Kardos Ábel', 'Szöveg: Fehér Dóra'),
    (4, '4', 'Örvendjen a föld ma,
zengjen száz öröm.
Ünnep van a házban,
nyitva minden küszöb.', 'Zene: Bíró Máté', 'Szöveg: Vida Kata'),
    (5, '5', 'Fényes út vezet előre,
lépteinket őrzi ő.
Bátran járunk rajta együtt,
mellettünk a szép idő.', 'Zene: Somos Bence', 'Szöveg: Fehér Dóra'),
    (6, '6', 'Téli csillag, hó felett,
gyújts a szívben új tüzet.
Hosszú éjben te világíts,
míg a reggel útra kel.', 'Zene: Bíró Máté', 'Szöveg: Lukács Irén'),
    (7, '7', 'Szél a mezőn, dal a fán,
ébred minden reggel már.
Mi is kelünk, énekelünk,
friss a nap és kék a táj.', 'Zene: Kardos Ábel', 'Szöveg: Nagy Edit'),
    (8, '8', 'Hálás szívvel mondjuk el,
ami jó volt, el nem vész.
Este csendben számba vesszük,
köszönjük, mi szép, mi egész.', 'Zene: Somos Bence', 'Szöveg: Nagy Edit');

-- Each song has the same five components: prelude, three verses, postlude.
-- FileId = (SongId - 1) * 5 + position.
INSERT INTO MP3Asset (FileId, FileName, DefaultGap, CustomGap)
SELECT (s.rowid - 1) * 5 + c.Pos, c.FileName, c.DefaultGap, NULL
FROM Song s,
     (SELECT 1 AS Pos, 'ELOJATEK1' AS FileName, 0 AS DefaultGap
      UNION ALL SELECT 2, 'VERSSZAK1', 500
      UNION ALL SELECT 3, 'VERSSZAK2', 500
      UNION ALL SELECT 4, 'VERSSZAK3', 500
      UNION ALL SELECT 5, 'UTOJATEK1', 0) c
ORDER BY 1;

INSERT INTO SongComponentsDefault (SongId, FileId, ComponentOrder)
SELECT (FileId - 1) / 5 + 1, FileId, (FileId - 1) % 5 + 1 FROM MP3Asset ORDER BY FileId;

INSERT INTO SongComponents SELECT * FROM SongComponentsDefault;
