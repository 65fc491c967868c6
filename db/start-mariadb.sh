#!/bin/sh
# Starts ADD's MariaDB on 127.0.0.1:3306 and loads a fresh `addbd` from db/addbd.sql.
# Run again, it drops and reloads the database.
set -e
cd "$(dirname "$0")/.."
DATADIR="${ADD_DB_DIR:-$PWD/.mariadb}"
SOCKET="$DATADIR/mysqld.sock"

if ! mariadb --socket="$SOCKET" -uroot -e "SELECT 1" >/dev/null 2>&1; then
    if [ ! -d "$DATADIR/mysql" ]; then
        mkdir -p "$DATADIR"
        mariadb-install-db --user="$(id -un)" --datadir="$DATADIR" --auth-root-authentication-method=normal >/dev/null
    fi
    mariadbd --no-defaults --user="$(id -un)" --datadir="$DATADIR" --socket="$SOCKET" \
        --pid-file="$DATADIR/mysqld.pid" --bind-address=127.0.0.1 --port=3306 \
        --lower_case_table_names=1 --character-set-server=utf8mb4 \
        --log-error="$DATADIR/error.log" >>"$DATADIR/error.log" 2>&1 &
    for i in $(seq 1 60); do
        mariadb --socket="$SOCKET" -uroot -e "SELECT 1" >/dev/null 2>&1 && break
        sleep 1
    done
fi

mariadb --socket="$SOCKET" -uroot <<SQL
DROP DATABASE IF EXISTS addbd;
CREATE DATABASE addbd CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'add'@'localhost' IDENTIFIED BY 'add';
CREATE USER IF NOT EXISTS 'add'@'127.0.0.1' IDENTIFIED BY 'add';
GRANT ALL PRIVILEGES ON addbd.* TO 'add'@'localhost';
GRANT ALL PRIVILEGES ON addbd.* TO 'add'@'127.0.0.1';
SQL
mariadb --socket="$SOCKET" -uroot addbd < db/addbd.sql
echo "MariaDB ready on 127.0.0.1:3306, database addbd"
